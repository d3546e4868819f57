/*
 * Maps a numeric score to an opaque ARGB color in four bands starting at 90, 80, 70 and 50, with
 * grey for anything lower.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.color;

public class ScoreColors {

    public static int scoreColor(float score) {
        int color;
        // Bands are tested from the top down, so 85 gets the second color and 65 the fourth; NaN
        // fails every comparison and falls to grey.
        if (score >= 90) {
            color = 0xFFFF4081;
        } else if (score < 90 && score >= 80) {
            color = 0xFFE040FB;
        } else if (score < 80 && score >= 70) {
            color = 0xFF7C4DFF;
        } else if (score < 70  && score >= 50) {
            color = 0xFF536DFE;
        } else {
            // default color
            color = 0xFF999999;
        }

        return color;
    }
}
