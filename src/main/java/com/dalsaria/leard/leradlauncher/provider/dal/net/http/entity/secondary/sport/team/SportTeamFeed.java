package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import java.util.List;

public class SportTeamFeed {

    private Integer type;
    private List<SportFeedItem> items;

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<SportFeedItem> getItems() {
        return items;
    }
}
