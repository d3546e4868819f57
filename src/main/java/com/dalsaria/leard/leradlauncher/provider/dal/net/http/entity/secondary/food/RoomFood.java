package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class RoomFood {

    private JumpConfig jumpConfig;
    private String imgUrl;
    private int id;
    private String price;
    private String title;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }
}
