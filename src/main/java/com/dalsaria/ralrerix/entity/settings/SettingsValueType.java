/*
 * Kinds of settings value, each tagged with an integer code; UNKNOW carries -1.
 */
package com.dalsaria.ralrerix.entity.settings;

public enum SettingsValueType {
    SINGLE(0),
    TRAPEZOIDAL(1),
    NULL(2),
    STEPLESSROOM(3),
    SWITCH(4),

    UNKNOW(-1);

    int code;

    SettingsValueType(int code) {
        this.code = code;
    }
}
