package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

import java.util.List;

public class FootballPlayerRoot {

    private FootballPlayerLeft leftInfo;
    private List<FootballPlayerFeed> feedList;

    public FootballPlayerLeft getLeftInfo() {
        return leftInfo;
    }

    public List<FootballPlayerFeed> getFeedList() {
        return feedList;
    }
}
