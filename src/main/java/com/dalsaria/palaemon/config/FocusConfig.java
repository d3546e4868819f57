package com.dalsaria.palaemon.config;

/**
 * Settings of the focus frame shared by every paint view. A scale mode other than 0 makes the
 * frame follow the focus scale of the focused view.
 */
public class FocusConfig {
    private static final FocusConfig INSTANCE = new FocusConfig();

    private int scaleMode = 1;

    public static FocusConfig getInstance() {
        return INSTANCE;
    }

    public int getScaleMode() {
        return scaleMode;
    }
}
