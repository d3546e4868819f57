package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import java.util.List;

public class ChildVideoBannerThreeEntrance extends ChildVideoBannerThree {

    private List<ChildVideoBannerThreeInner> inner;

    public List<ChildVideoBannerThreeInner> getInner() {
        return inner;
    }
}
