package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;

public class UserCenterFilmItem extends UserCenterFilmFeedItem {

    private MediaExtra mediaExtra;
    private String title;
    private String pic;
    private String jumpConfig;
    private int id;

    public MediaExtra getMediaExtra() {
        return mediaExtra;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getJumpConfig() {
        return jumpConfig;
    }

    public int getId() {
        return id;
    }
}
