/*
 * Null-tolerant emptiness check: null and zero-length sequences both count as empty.
 */
package com.dalsaria.alps.util;

public class TextUtil {

    public static boolean isEmpty(CharSequence str) {

        return str == null || str.length() == 0;
    }
}
