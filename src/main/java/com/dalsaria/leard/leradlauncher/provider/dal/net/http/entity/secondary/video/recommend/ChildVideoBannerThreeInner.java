package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

public class ChildVideoBannerThreeInner {

    private String pic;
    private String jumpConfig;

    public String getPic() {
        return pic;
    }

    public String getJumpConfig() {
        return jumpConfig;
    }
}
