package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;

public class TSearchEtnaVideoItem {

    private String jumpConfig;
    private String pic;
    private String title;
    private MediaExtra mediaExtra;
    private boolean year;

    public String getJumpConfig() {
        return jumpConfig;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public MediaExtra getMediaExtra() {
        return mediaExtra;
    }

    public boolean getYear() {
        return year;
    }
}
