package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import java.util.List;

public class SportTeamRoot {

    private String imgUrl;
    private List<SportTeamFeed> feedList;

    public String getImgUrl() {
        return imgUrl;
    }

    public List<SportTeamFeed> getFeedList() {
        return feedList;
    }
}
