package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star;

public enum StarListFeedItemType {

    UNKNOWN(0),
    PEOPLE(1);

    private final int code;

    StarListFeedItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
