package com.dalsaria.phrike.utils;

import java.nio.charset.StandardCharsets;

/**
 * Makes a download URL usable by HttpURLConnection: spaces and non-ASCII characters are
 * percent-encoded, everything else is kept.
 */
public class UrlUtils {

    public static String formatUrl(String url) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0, c; i < url.length(); i += Character.charCount(c)) {
            c = url.codePointAt(i);
            if (c > 0x20 && c < 0x7f) {
                sb.append((char) c);
            } else {
                for (byte b : new String(Character.toChars(c)).getBytes(StandardCharsets.UTF_8)) {
                    sb.append('%').append(String.format("%02X", b & 0xff));
                }
            }
        }
        return sb.toString();
    }
}
