/*
 * Maps integer push codes to push kinds. fromCode scans every value and returns UNKNOWN for a code
 * with no match, such as 7.
 */
package com.dalsaria.ralrerix.entity.push;

public enum PushType {
    MESSAGE(0), DIALOG(1), SIGNAL_REFRESH(2), APP_CONTROL(3), UNKNOWN(-1);

    int code;

    PushType(int code) {
        this.code = code;
    }

    public static PushType fromCode(int code) {
        for (PushType value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
