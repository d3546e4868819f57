package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;

public class HomeFeedMPicture extends HomeFeedItem {

    private int iType;
    private String jumpConfig;
    private boolean homeTypeId;
    private boolean vId;
    private String imgUrl;
    private MediaExtra mediaExtra;

    public int getiType() {
        return iType;
    }

    public String getJumpConfig() {
        return jumpConfig;
    }

    public boolean getHomeTypeId() {
        return homeTypeId;
    }

    public boolean getvId() {
        return vId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public MediaExtra getMediaExtra() {
        return mediaExtra;
    }
}
