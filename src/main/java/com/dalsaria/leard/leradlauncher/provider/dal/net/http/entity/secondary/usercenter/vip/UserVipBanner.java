package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;

public class UserVipBanner {

    private String jumpConfig;
    private String imgUrl;
    private LabelInfoExtra extra;

    public String getJumpConfig() {
        return jumpConfig;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public LabelInfoExtra getExtra() {
        return extra;
    }
}
