package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class MediaDetailPeople {

    private String headerImg;
    private String name;
    private JumpConfig jumpConfig;

    public String getHeaderImg() {
        return headerImg;
    }

    public String getName() {
        return name;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }
}
