package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeedItem;

public class VideoPlayTitle extends MediaDetailFeedItem {

    private String title;
    private String subtitle;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
