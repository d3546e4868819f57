/*
 * Enumerates zoom frame formats, each pairing an int code with a plain text label.
 */
package com.dalsaria.ralrerix.api;

/**
 * 3种无极变焦画幅
 */
public enum PlatFormFrameworkApi$Display$Image$StepLessZoom$EmSteplesszoomMode {
    /**
     * The 16_9 and 16_10 labels take codes 0 and 1, custom takes 2, and the unknown constant -1.
     */
    EM_TEPLESSZOOM_16_9(0, "16_9"), EM_TEPLESSZOOM_16_10(1, "16_10"), EM_TEPLESSZOOM_CUSTOM(2, "custom"), EM_TEPLESSZOOM_UNKNOW(-1, "MODE_UNKNOW"),;
    int code;
    String name;

    private PlatFormFrameworkApi$Display$Image$StepLessZoom$EmSteplesszoomMode(int code, String name) {
        this.code = code;

        this.name = name;
    }
}
