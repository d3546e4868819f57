package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

public enum AppFeedItemType {

    UNKNOWN(0),
    BANNER_ONE(1),
    BANNER_TWO(2),
    BANNER_THREE(3),
    RECOMMEND_SIX(4),
    RECOMMEND_THREE(5),
    TITLE(6),
    BANNER_FOUR(7),
    BANNER_FOUR_TITLE(8),
    RECOMMEND_TOPIC(9),
    RECOMMEND_EMPTY(10);

    private final int code;

    AppFeedItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
