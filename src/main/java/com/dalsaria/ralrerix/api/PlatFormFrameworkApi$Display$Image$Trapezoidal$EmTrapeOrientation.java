/*
 * Enumerates the orientations of a trapezoidal adjustment, each with an int code and a display
 * string.
 */
package com.dalsaria.ralrerix.api;

public enum PlatFormFrameworkApi$Display$Image$Trapezoidal$EmTrapeOrientation {
    /**
     * 水平
     */
    HORIZONTAL(0, "\u6C34\u5E73"),
    /**
     * 垂直
     */
    VERTICAL(1, "\u5782\u76F4"),
    /**
     * 未知
     */
    UNKNOWN(-1, "\u672A\u77E5");
    /**
     * Set once by the constructor: HORIZONTAL is 0, VERTICAL 1 and UNKNOWN -1.
     */
    int code;
    String name;

    private PlatFormFrameworkApi$Display$Image$Trapezoidal$EmTrapeOrientation(int code, String name) {
        this.code = code;

        this.name = name;
    }
}
