/*
 * Enumerates sound output modes, each pairing an int code with a display string.
 */
package com.dalsaria.ralrerix.api;

public enum PlatFormFrameworkApi$Acoustics$EmAcousticsMode {
    /**
     * Known modes take codes 0 to 2, and the unknown constant takes -1.
     */
    EM_ACOUSTICS_MODE_BLUE_TOOTH(0, "\u84DD\u7259\u97F3\u54CD"), EM_ACOUSTICS_MODE_EASY_LISTENING(1, "\u968F\u4FBF\u542C\u542C"), EM_ACOUSTICS_MODE_EXTERNAL_USB(2, "\u5916\u63A5U\u76D8"), EM_ACOUSTICS_MODE_UNKNOW(-1, "\u672A\u77E5"),;
    int code;
    String name;

    private PlatFormFrameworkApi$Acoustics$EmAcousticsMode(int code, String name) {
        this.code = code;

        this.name = name;
    }
}
