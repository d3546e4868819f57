/*
 * Hashes a string with MD5 and returns the digest as lowercase hex, or null if MD5 is unavailable.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class Md5Util {
    public static String md5(String key) {
        String cacheKey = null;
        try {
            final MessageDigest mDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            mDigest.update(key.getBytes());
            cacheKey = bytesToHexString(mDigest.digest());
        } catch (NoSuchAlgorithmException e) {
        }
        return cacheKey;
    }

    private static String bytesToHexString(byte[] bytes) {
        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i];
            // Bytes are signed: adding 256 maps -1 to 255, printed as ff, and a leading zero pads
            // 10 to 0a, so each byte yields two digits.
            if (v < 0) {
                v += 256;
            }
            if (v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString();
    }
}
