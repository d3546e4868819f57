package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class UserVipBanner extends UserVipItem {

    private JumpConfig jumpConfig;
    private String imgUrl;
    private LabelInfoExtra extra;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public LabelInfoExtra getExtra() {
        return extra;
    }
}
