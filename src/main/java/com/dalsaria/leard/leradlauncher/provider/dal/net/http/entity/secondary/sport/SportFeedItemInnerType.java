package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport;

public enum SportFeedItemInnerType {

    UNKNOWN(0),
    TYPE_SUBJECT(1),
    TYPE_RANK(2),
    TYPE_MATCH(3),
    TYPE_RANK_SHOT(4),
    TYPE_RANK_ASSIST(5);

    private final int type;

    SportFeedItemInnerType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
