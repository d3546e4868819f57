package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

public class MediaDetailStage extends MediaDetailFeedItem {

    private String stage;
    private String description;
    private Integer tag;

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
