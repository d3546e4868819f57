package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import java.util.List;

public class SearchRecommend {

    private List<SearchFeed> searchFeedList;
    private Object extra;

    public List<SearchFeed> getSearchFeedList() {
        return searchFeedList;
    }

    public Object getExtra() {
        return extra;
    }
}
