package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import java.util.List;

public class MediaDetailFeed {

    private Integer type;
    private List<MediaDetailFeedItem> items;

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<MediaDetailFeedItem> getItems() {
        return items;
    }
}
