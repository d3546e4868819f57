package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

public enum SportTeamFeedItemType {

    UNKNOWN(0),
    TITLE(1),
    TEAM_SEASON(2),
    PEOPLE(3),
    HIGHLIGHTS(4),
    HIGHLIGHTS_MORE(5),
    TEAM_INFO(6);

    private final int type;

    SportTeamFeedItemType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
