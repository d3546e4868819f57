package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;

public class ChildVideoBannerThree extends VideoItem {

    public static final int CHILD_MODE_TYPE = 0;
    public static final int NORMAL_TYPE = 1;
    private String imgUrl;
    private int innerType;
    private LabelInfoExtra labelExtra;

    public String getImgUrl() {
        return imgUrl;
    }

    public int getInnerType() {
        return innerType;
    }

    public LabelInfoExtra getLabelExtra() {
        return labelExtra;
    }
}
