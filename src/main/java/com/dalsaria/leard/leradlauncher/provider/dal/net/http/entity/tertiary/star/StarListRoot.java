package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star;

import java.util.List;

public class StarListRoot {

    private List<StarListFeed> feedList;

    public List<StarListFeed> getFeedList() {
        return feedList;
    }
}
