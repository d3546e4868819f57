package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

public class MediaDetailPeople {

    private String headerImg;
    private String name;
    private String jumpConfig;

    public String getHeaderImg() {
        return headerImg;
    }

    public String getName() {
        return name;
    }

    public String getJumpConfig() {
        return jumpConfig;
    }
}
