// Stand-in for the maker's device-id library (not served by any registry): written from its callers.
package com.dalsaria.edeviceid;

/** Turns the joined device facts into the id: their MD5, in hex. */
public final class EncryptUtil {
    private static final EncryptUtil INSTANCE = new EncryptUtil();

    public static EncryptUtil getInstance() {
        return INSTANCE;
    }

    public String encrypt(String s) {
        return DeviceInfoUtil.md5(s);
    }
}
