package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class SearchFeedPeople extends SearchFeedItem {

    private String name;
    private JumpConfig jumpConfig;

    public String getName() {
        return name;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }
}
