package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

public enum VideoFeedItemType {

    UNKNOWN(0),
    VIDEO_CHILD_MODE(1),
    TITLE(2),
    BANNER_ONE(3),
    BANNER_TWO(4),
    BANNER_THREE(5),
    BANNER_FOUR(6),
    BANNER_FOUR_TITLE(7),
    RECOMMEND_SIX(8),
    RECOMMEND_TOPIC(9),
    PEOPLE(10),
    VIDEO_RECOMMEND_EMPTY(11),
    VIDEO_RELEASE(12),
    RECOMMEND_THREE_TITLE(13),
    CARGO_THREE_TITLE(14);

    private final int code;

    VideoFeedItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
