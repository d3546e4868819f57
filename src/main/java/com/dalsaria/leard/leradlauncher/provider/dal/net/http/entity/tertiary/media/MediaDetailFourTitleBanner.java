package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;

public class MediaDetailFourTitleBanner extends MediaDetailFeedItem {

    private String imgUrl;
    private LabelInfoExtra extra;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public LabelInfoExtra getExtra() {
        return extra;
    }

    public String getTitle() {
        return title;
    }
}
