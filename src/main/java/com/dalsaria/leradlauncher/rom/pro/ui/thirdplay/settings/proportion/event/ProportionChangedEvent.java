/*
 * Serializable bus event that carries the cid of the chosen proportion; getRationId returns it, or
 * DEFAULT_ID of -1 if the field is null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion.event;

import java.io.Serializable;

public class ProportionChangedEvent implements Serializable {

    public static final Integer DEFAULT_ID = -1;

    private Integer rationId;

    public ProportionChangedEvent(int ration) {
        this.rationId = ration;
    }

    public Integer getRationId() {
        return rationId == null ? DEFAULT_ID : rationId;
    }

}
