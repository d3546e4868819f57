package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import java.util.List;

public class VideoFeed {

    private int vodid;
    private Integer type;
    private List<VideoItem> feedItemList;
    private Integer height;

    public int getVodid() {
        return vodid;
    }

    public void setVodid(int vodid) {
        this.vodid = vodid;
    }

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<VideoItem> getFeedItemList() {
        return feedItemList;
    }

    public Integer getHeight() {
        return height;
    }
}
