package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import java.util.List;

public class SearchRoot {

    private int page;
    private List<SearchFeed> searchFeedList;
    private List<SearchFilterItem> filter;
    private Integer totalPage;
    private Integer total;

    public int getPage() {
        return page;
    }

    public List<SearchFeed> getSearchFeedList() {
        return searchFeedList;
    }

    public List<SearchFilterItem> getFilter() {
        return filter;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public Integer getTotal() {
        return total;
    }
}
