package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class ChildVideoBannerThreeInner {

    private String pic;
    private JumpConfig jumpConfig;

    public String getPic() {
        return pic;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }
}
