package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;

public class TSearchEtnaVideoItem extends TSearchEtnaItem {

    private String pic;
    private String title;
    private MediaExtra mediaExtra;
    private String year;

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public MediaExtra getMediaExtra() {
        return mediaExtra;
    }

    public String getYear() {
        return year;
    }
}
