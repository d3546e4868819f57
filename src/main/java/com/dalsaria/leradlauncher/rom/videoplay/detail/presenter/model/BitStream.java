/*
 * An immutable, serializable pair of a bit stream id and its string, both set once in the
 * constructor and read through getters.
 */
package com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.model;

import java.io.Serializable;

public class BitStream implements Serializable {
    private final Integer bitStreamId;
    private final String bitStreamStr;

    public BitStream(Integer value, String name) {
        this.bitStreamId = value;
        this.bitStreamStr = name;
    }

    public Integer getBitStreamId() {
        return bitStreamId;
    }

    public String getBitStreamStr() {
        return bitStreamStr;
    }
}
