package com.dalsaria.leradlauncher.rom.bean;

import com.wangjie.rapidorm.api.annotations.Column;

/**
 * A row of the table that the _RORM mapping beside this class reads and writes.
 */
public class Screensaver {

    @Column
    public String images;
    @Column(primaryKey = true)
    public Integer screensaverId;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
