/*
 * Lists four corner positions, left-top to right-bottom, each carrying only an int code and no
 * display string.
 */
package com.dalsaria.ralrerix.api;

public enum PlatFormFrameworkApi$Display$Image$Trapezoidal$EmTrapezoidalAcherPosition {
    /**
     * Corners take codes 0 to 3 in declaration order, and -1 marks an unknown position.
     */
    EM_TRAPEZOIDAL_ACHER_POSITION_LEFT_TOP(0), EM_TRAPEZOIDAL_ACHER_POSITION_RIGHT_TOP(1), EM_TRAPEZOIDAL_ACHER_POSITION_LEFT_BOTTOM(2), EM_TRAPEZOIDAL_ACHER_POSITION_RIGHT_BOTTOM(3), EM_TRAPEZOIDAL_ACHER_POSITION_UNKNOW(-1),;
    int code;

    private PlatFormFrameworkApi$Display$Image$Trapezoidal$EmTrapezoidalAcherPosition(int code) {
        this.code = code;
    }
}
