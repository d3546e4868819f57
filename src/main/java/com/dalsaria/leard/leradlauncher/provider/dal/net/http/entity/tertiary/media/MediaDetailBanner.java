package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;

public class MediaDetailBanner extends MediaDetailFeedItem {

    private LabelInfoExtra extra;
    private String imgUrl;

    public LabelInfoExtra getExtra() {
        return extra;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
