package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;

public class SportBannerTitle extends SportFeedItem {

    private String title;

    public String getTitle() {
        return title;
    }
}
