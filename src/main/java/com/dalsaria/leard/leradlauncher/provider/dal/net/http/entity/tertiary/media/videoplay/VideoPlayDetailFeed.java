package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeedItem;
import java.util.List;

public class VideoPlayDetailFeed {

    private List<MediaDetailFeedItem> items;
    private Integer type;

    public List<MediaDetailFeedItem> getItems() {
        return items;
    }

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }
}
