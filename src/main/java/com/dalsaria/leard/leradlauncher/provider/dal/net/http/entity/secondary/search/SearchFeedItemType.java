package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

public enum SearchFeedItemType {

    UNKNOWN(0),
    SEARCH_PEOPLE(1),
    SEARCH_APP(2),
    RECOMMEND_APP(3),
    SEARCH_VIDEO(4),
    RECOMMEND_VIDEO(5),
    TITLE(6),
    SEARCH_NONE(7);

    private final int code;

    SearchFeedItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
