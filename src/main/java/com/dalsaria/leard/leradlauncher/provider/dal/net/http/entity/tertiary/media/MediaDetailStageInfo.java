package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import java.util.List;

public class MediaDetailStageInfo extends MediaDetailFeedItem {

    private String name;
    private List<MediaDetailStage> item;

    public String getName() {
        return name;
    }

    public List<MediaDetailStage> getItem() {
        return item;
    }
}
