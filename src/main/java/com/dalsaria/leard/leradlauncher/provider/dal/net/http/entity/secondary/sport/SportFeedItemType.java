package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport;

public enum SportFeedItemType {

    UNKNOWN(0),
    TITLE(1),
    BANNER_ONE(2),
    BANNER_SIX(3),
    BANNER_SUBJECT_TWO(4),
    BANNER_SUBJECT_THREE(5),
    BANNER_COMPLEX_THREE(6),
    BANNER_PEOPLE(7),
    SPORT_TEAM_MATCH(8);

    private final int type;

    SportFeedItemType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
