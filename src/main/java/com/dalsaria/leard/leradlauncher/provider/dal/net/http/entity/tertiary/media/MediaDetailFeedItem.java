package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class MediaDetailFeedItem {

    private JumpConfig jumpConfig;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }
}
