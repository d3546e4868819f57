/*
 * A serializable holder that exposes only a getter for a bit stream id.
 */
package com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.model;

import java.io.Serializable;

public class BitStreamInfo implements Serializable {
    private Integer bitStreamId;

    public Integer getBitStreamId() {
        return bitStreamId;
    }
}
