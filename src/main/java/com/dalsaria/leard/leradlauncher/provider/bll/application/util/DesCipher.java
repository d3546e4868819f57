/*
 * Creates one shared instance on the first getInstance call and reuses it afterwards. The instance
 * holds a fixed key and IV, and encrypt passes them with the text to DesEncrypter.encrypt.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.application.util;

public final class DesCipher {

    private String key;

    private byte[] iv;

    private DesCipher(String key, byte[] iv) {
        super();
        this.key = key;
        this.iv = iv;
    }

    private static DesCipher instance;

    public static DesCipher getInstance() {
        if (instance == null) {
            String key = "CHANGEME";
            String iv = "CHANGEME";
            instance = new DesCipher(key, iv.getBytes());
        }
        return instance;
    }

    public String encrypt(String plainText) throws Exception {
        return DesEncrypter.encrypt(key, iv, plainText);
    }


}
