/*
 * Enumerates projection mounting modes, each pairing an int code with a display string set once by
 * the constructor.
 */
package com.dalsaria.ralrerix.api;

/**
 * 4种投影类型
 */
public enum PlatFormFrameworkApi$Display$Image$Project$EmProjectMode {
    /**
     * Known modes take codes 0 to 3, and the fifth constant, with code -1, stands for an unknown
     * mode.
     */
    EM_PROJECT_MODE_POSITIVE_CAST(0, "\u6B63\u88C5\u6B63\u6295"), EM_PROJECT_MODE_POSITIVE_HOSITING(1, "\u540A\u88C5\u6B63\u6295"), EM_PROJECT_MODE_FORMAL_BACKROP(2, "\u6B63\u88C5\u80CC\u6295"), EM_PROJECT_MODE_HOSITING_BACKROP(3, "\u540A\u88C5\u80CC\u6295"), EM_PROJECT_MODE_UNKNOW(-1, "\u672A\u77E5"),;
    int code;
    String name;

    private PlatFormFrameworkApi$Display$Image$Project$EmProjectMode(int code, String name) {
        this.code = code;

        this.name = name;
    }
}
