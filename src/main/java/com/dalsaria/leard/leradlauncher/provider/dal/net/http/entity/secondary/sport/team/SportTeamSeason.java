package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import java.util.List;

public class SportTeamSeason extends SportFeedItem {

    private int cid;
    private List<SportTeamSeasonMatch> itemList;

    public int getCid() {
        return cid;
    }

    public List<SportTeamSeasonMatch> getItemList() {
        return itemList;
    }
}
