package com.dalsaria.leradlauncher.rom.common.util;

import com.dalsaria.leard.leradlauncher.provider.dal.util.Md5Util;

import java.security.SecureRandom;

/**
 * Parts of the request signature: a random nonce, and name/value pairs joined into the string
 * that is hashed.
 */
public class SignUtil {

    private static final String NONCE_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generateNonce() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            builder.append(NONCE_CHARS.charAt(RANDOM.nextInt(NONCE_CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * Joins name, value, name, value... as "name=value&name=value".
     */
    public static String joinParams(String... namesAndValues) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (builder.length() > 0) builder.append('&');
            builder.append(namesAndValues[i]).append('=').append(namesAndValues[i + 1]);
        }
        return builder.toString();
    }

    /**
     * The validate parameter of a request: MD5 of the given time in milliseconds.
     */
    public static String sign(long time) {
        return Md5Util.md5(String.valueOf(time));
    }
}
