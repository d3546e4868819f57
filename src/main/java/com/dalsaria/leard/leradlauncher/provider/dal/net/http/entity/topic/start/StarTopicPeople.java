package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class StarTopicPeople extends StarTopicFeedItem {

    private String pic;
    private String title;
    private String summary;
    private JumpConfig jumpConfig;

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }
}
