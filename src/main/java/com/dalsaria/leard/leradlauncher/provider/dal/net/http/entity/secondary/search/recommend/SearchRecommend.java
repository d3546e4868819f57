package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import java.util.List;

public class SearchRecommend {

    private List<SearchFeed> searchFeedList;
    private AppExtra extra;

    public List<SearchFeed> getSearchFeedList() {
        return searchFeedList;
    }

    public AppExtra getExtra() {
        return extra;
    }
}
