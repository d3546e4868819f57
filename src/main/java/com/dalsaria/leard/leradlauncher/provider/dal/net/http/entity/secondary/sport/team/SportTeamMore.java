package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;

public class SportTeamMore extends SportFeedItem {

    private SportTeamMoreParam param;
    private int cid;
    private String title;

    public SportTeamMoreParam getParam() {
        return param;
    }

    public int getCid() {
        return cid;
    }

    public String getTitle() {
        return title;
    }
}
