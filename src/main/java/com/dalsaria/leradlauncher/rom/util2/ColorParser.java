package com.dalsaria.leradlauncher.rom.util2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

/**
 * Parses the colour strings that the server sends ("#RRGGBB" or "#AARRGGBB", the "#" optional).
 */
public class ColorParser {

    private static final int DEFAULT_COLOR = 0xFF2FA0E3;

    public static int parseColor(String color) {
        return parseColor(color, DEFAULT_COLOR);
    }

    /** The parsed colour, or defaultColor when the string is empty or no colour. */
    public static int parseColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        String value = color.trim();
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    public static int parse(String color) {
        return parseColor(color);
    }

    public static int parse(String color, int defaultColor) {
        return parseColor(color, defaultColor);
    }

    /** Sets how strongly a view shows, from 0 (not at all) to 1 (fully). */
    public static void applyLevel(View view, float level) {
        view.setAlpha(level);
    }
}
