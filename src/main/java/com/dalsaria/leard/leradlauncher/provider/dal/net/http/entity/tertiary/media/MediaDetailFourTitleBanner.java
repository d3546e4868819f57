package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class MediaDetailFourTitleBanner {

    private String imgUrl;
    private LabelInfoExtra extra;
    private String title;
    private JumpConfig jumpConfig;

    public String getImgUrl() {
        return imgUrl;
    }

    public LabelInfoExtra getExtra() {
        return extra;
    }

    public String getTitle() {
        return title;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }
}
