package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay;

import java.util.List;

public class VideoPlayDetailRoot {

    private List<VideoPlayDetailFeed> feedList;

    public List<VideoPlayDetailFeed> getFeedList() {
        return feedList;
    }
}
