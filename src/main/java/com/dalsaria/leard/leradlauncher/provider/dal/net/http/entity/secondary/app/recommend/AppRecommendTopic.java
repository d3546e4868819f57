package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class AppRecommendTopic extends AppFeedItem {

    private AppExtra appExtra;
    private JumpConfig jumpConfig;
    private String title;
    private String pic;

    public AppExtra getAppExtra() {
        return appExtra;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }
}
