/*
 * Jump kinds, each with an integer code from 0 to 6, plus UNKNOWN with -1.
 */
package com.dalsaria.leradlauncher.rom.bean;

/*
跳转类型
 */
public enum JumpType {

    LAUNCHER_INNER(0),
    THIRD_OUTER(1),
    H5(2),
    IMG(3),
    PAGE_REFRESH(4),
    IQIYI(5),//爱奇艺官方的跳转协议
    ETNA_COMMAND(6),
    UNKNOWN(-1);

    int code;

    JumpType(int code) {
        this.code = code;
    }

    /**
     * Searches values() in order. Any code without a match, for example 7, returns UNKNOWN, and -1
     * reaches UNKNOWN through the search itself.
     */
    public static JumpType convert(int code) {
        for (JumpType type : JumpType.values()) {
            if (type.getCode() == code) return type;
        }
        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }

}
