package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

public class MediaDetailPeople extends MediaDetailFeedItem {

    private String headerImg;
    private String name;

    public String getHeaderImg() {
        return headerImg;
    }

    public String getName() {
        return name;
    }
}
