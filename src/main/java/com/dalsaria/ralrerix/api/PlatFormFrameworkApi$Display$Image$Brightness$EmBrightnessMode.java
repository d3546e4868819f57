/*
 * Enumerates brightness modes, each pairing an int code with a display string.
 */
package com.dalsaria.ralrerix.api;

public enum PlatFormFrameworkApi$Display$Image$Brightness$EmBrightnessMode {
    /**
     * Known modes take codes 0 to 2, and the unknown constant takes -1.
     */
    EM_BRIGHTNESS_MODE_LOW(0, "\u8282\u80FD\u6A21\u5F0F"), EM_BRIGHTNESS_MODE_MIDELE(1, "\u6807\u51C6\u6A21\u5F0F"), EM_BRIGHTNESS_MODE_HIGHLIGHE(2, "\u9AD8\u4EAE\u6A21\u5F0F"), EM_BRIGHTNESS_MODE_UNKNOW(-1, "\u672A\u77E5"),;
    int code;
    String name;

    private PlatFormFrameworkApi$Display$Image$Brightness$EmBrightnessMode(int code, String name) {
        this.code = code;

        this.name = name;
    }
}
