package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner;

public class SportBannerTitle {

    private String title;

    public String getTitle() {
        return title;
    }
}
