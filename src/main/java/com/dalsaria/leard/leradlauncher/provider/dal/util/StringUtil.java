/*
 * Gives null-safe helpers for testing strings for emptiness or blankness and for comparing two
 * objects.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util;

/**
 * String操作
 */

public class StringUtil {
    /**
     * 判断给定字符串是否空白串。 空白串是指由空格、制表符、回车符、换行符组成的字符串 若输入字符串为null或空字符串，返回true
     *
     * @param input
     * @return boolean
     */

    public static boolean isBlank(CharSequence input) {
        // trim() strips every char up to U+0020, so control characters count as blank too:
        // isBlank(" ") is true while isEmpty(" ") is false.
        return input == null || input.toString().trim().length() == 0;
    }

    public static boolean isEmpty(CharSequence input) {
        return input == null || input.length() == 0;
    }

    public static boolean isEqual(Object l, Object r) {
        // Two nulls are equal; otherwise the result comes from l.equals(r).
        return l == null ? r == null : l.equals(r);
    }
}
