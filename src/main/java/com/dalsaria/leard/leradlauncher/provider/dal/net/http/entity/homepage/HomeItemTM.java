package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class HomeItemTM extends HomeFeedItem {

    private String imgUrl;
    private JumpConfig jumpConfig;
    private int vId;

    public String getImgUrl() {
        return imgUrl;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public int getVId() {
        return vId;
    }
}
