package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class TourBannerThreeTitle {

    private String imgUrl;
    private String title;
    private JumpConfig jumpConfig;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }
}
