package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;

public class VideoBannerOne extends VideoItem {

    private String bannerUrl;
    private LabelInfoExtra labelExtra;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public LabelInfoExtra getLabelExtra() {
        return labelExtra;
    }
}
