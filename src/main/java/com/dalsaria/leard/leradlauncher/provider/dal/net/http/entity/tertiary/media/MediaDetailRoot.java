package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import java.util.List;

public class MediaDetailRoot {

    private String mediaPlayRecord;
    private List<MediaDetailFeed> feedList;

    public String getMediaPlayRecord() {
        return mediaPlayRecord;
    }

    public void setMediaPlayRecord(String mediaPlayRecord) {
        this.mediaPlayRecord = mediaPlayRecord;
    }

    public List<MediaDetailFeed> getFeedList() {
        return feedList;
    }
}
