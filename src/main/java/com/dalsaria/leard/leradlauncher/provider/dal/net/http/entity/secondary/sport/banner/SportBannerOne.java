package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;

public class SportBannerOne extends SportFeedItem {

    private String imageUrl;
    private LabelInfoExtra extra;
    private String bottomTitle;

    public String getImageUrl() {
        return imageUrl;
    }

    public LabelInfoExtra getExtra() {
        return extra;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }
}
