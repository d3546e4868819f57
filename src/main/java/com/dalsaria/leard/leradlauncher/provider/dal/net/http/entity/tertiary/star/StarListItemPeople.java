package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class StarListItemPeople extends StarListFeedItem {

    private JumpConfig jumpConfig;
    private String pic;
    private String title;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }
}
