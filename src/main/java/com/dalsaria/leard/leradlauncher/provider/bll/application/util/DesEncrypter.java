/*
 * Encrypts a string with DES in CBC mode with PKCS5 padding, and returns the ciphertext as Base64.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.application.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DesEncrypter {

    public static String encrypt(String key, byte[] iv, String plainText) throws Exception {
        //此处使用BASE64做转码功能
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // init throws if the IV is not 8 bytes, the DES block size, or if the key has fewer than 8
        // bytes.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, zeroIv);
        // NO_WRAP keeps the Base64 output on one line with no inserted newlines.
        return Base64.encodeToString(cipher.doFinal(plainText.getBytes()), Base64.NO_WRAP);
    }
}
