package com.dalsaria.leradlauncher.rom.bean;

public class Screensaver {

    public String images;
    public Integer screensaverId;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
