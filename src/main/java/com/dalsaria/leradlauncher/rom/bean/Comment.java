package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

public class Comment implements Serializable {

    private String content;
    private String avatar;

    public String getContent() {
        return content;
    }

    public String getAvatar() {
        return avatar;
    }
}
