package com.dalsaria.ralrerix.device;

public class StringUtils {

    /**
     * Checks whether the given {@link CharSequence} is empty.
     *
     * @param str The content of the {@link CharSequence}.
     * @return true if {@code str} is null or its {@link CharSequence#length()} is 0, false otherwise.
     */
    public static boolean isEmpty(CharSequence str) {
        // Whitespace-only strings are not empty.
        return str == null || str.length() == 0;
    }

}
