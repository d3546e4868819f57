package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;

public class MediaDetailBanner extends MediaDetailFeedItem {

    private LabelInfoExtra extra;

    public LabelInfoExtra getExtra() {
        return extra;
    }
}
