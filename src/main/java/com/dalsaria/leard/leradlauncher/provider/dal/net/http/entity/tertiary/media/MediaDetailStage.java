package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class MediaDetailStage {

    private JumpConfig jumpConfig;
    private String stage;
    private String description;
    private Integer tag;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getStage() {
        return stage;
    }

    public String getDescription() {
        return description;
    }

    public Integer getTag() {
        return tag;
    }
}
