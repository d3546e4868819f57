package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

public enum FootballPlayerItemType {

    HEADER(0),
    SKILL(1);

    private final int code;

    FootballPlayerItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
