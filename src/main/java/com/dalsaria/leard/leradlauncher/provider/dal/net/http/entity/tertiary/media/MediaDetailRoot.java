package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import java.util.List;

public class MediaDetailRoot {

    private MediaPlayRecord mediaPlayRecord;
    private List<MediaDetailFeed> feedList;

    public MediaPlayRecord getMediaPlayRecord() {
        return mediaPlayRecord;
    }

    public void setMediaPlayRecord(MediaPlayRecord mediaPlayRecord) {
        this.mediaPlayRecord = mediaPlayRecord;
    }

    public List<MediaDetailFeed> getFeedList() {
        return feedList;
    }
}
