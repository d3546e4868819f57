package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class HomeFeedMPicture extends HomeFeedItem {

    private int iType;
    private JumpConfig jumpConfig;
    private int homeTypeId;
    private int vId;
    private String imgUrl;
    private MediaExtra mediaExtra;
    private Integer cType;

    public int getIType() {
        return iType;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public int getHomeTypeId() {
        return homeTypeId;
    }

    public int getVId() {
        return vId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public MediaExtra getMediaExtra() {
        return mediaExtra;
    }

    public Integer getCType() {
        return cType;
    }
}
