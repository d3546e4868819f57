/*
 * Computes the MD5 digest of a string and returns it as 32 lowercase hex characters, or null if
 * the runtime offers no MD5 provider.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * md5算法
 */
public final class Md5Util {
    public static String md5(String s) {
        String md5 = null;
        try {
            MessageDigest mDigest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input can hash
            // differently where that default differs; a null s throws NullPointerException.
            mDigest.update(s.getBytes());
            byte[] messageDigest = mDigest.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                int b = messageDigest[i];
                // Java bytes are signed, and adding 256 maps -1 to 255 so it prints as ff instead
                // of a negative value.
                if(b<0) { b=256+b; }
                // Pads values below 16, so 10 becomes 0a and every byte gives two characters.
                if (b < 16) hexString.append('0');
                hexString.append(Integer.toHexString(b));
            }
            md5 = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return md5;
    }
}
