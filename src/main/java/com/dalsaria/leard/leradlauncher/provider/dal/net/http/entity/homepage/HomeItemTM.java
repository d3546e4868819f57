package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class HomeItemTM extends HomeFeedItem {

    private Integer cType;
    private String imgDes;
    private String imgUrl;
    private JumpConfig jumpConfig;
    private int vId;

    public Integer getCType() {
        return cType;
    }

    public String getImgDes() {
        return imgDes;
    }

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
