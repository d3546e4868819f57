package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;

public class SearchBaseItemVideo {

    private String name;
    private String pic;
    private MediaExtra extra;
    private String jumpConfig;
    private boolean id;
    private boolean cid;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public MediaExtra getExtra() {
        return extra;
    }

    public String getJumpConfig() {
        return jumpConfig;
    }

    public boolean getId() {
        return id;
    }

    public boolean getCid() {
        return cid;
    }
}
