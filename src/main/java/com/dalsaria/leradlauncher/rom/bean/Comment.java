package com.dalsaria.leradlauncher.rom.bean;

public class Comment {

    private String content;
    private String avatar;

    public String getContent() {
        return content;
    }

    public String getAvatar() {
        return avatar;
    }
}
