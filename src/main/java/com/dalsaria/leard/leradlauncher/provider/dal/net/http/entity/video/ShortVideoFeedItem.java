package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class ShortVideoFeedItem {

    private JumpConfig jumpConfig;
    private int showPlay;
    private String pic;
    private String url;
    private String title;
    private String time;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public int getShowPlay() {
        return showPlay;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
