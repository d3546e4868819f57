package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class PlaybackItem {

    private PlaybackAppItem appItem;
    private JumpConfig jumpConfig;

    public PlaybackAppItem getAppItem() {
        return appItem;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }
}
