package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class AppTopicFeedItem {

    private JumpConfig jumpConfig;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }
}
