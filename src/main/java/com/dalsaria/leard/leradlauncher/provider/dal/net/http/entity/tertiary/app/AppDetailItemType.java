package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

public enum AppDetailItemType {

    UNKNOWN(0),
    TITLE(1),
    BANNER(2),
    APPS(3),
    EVALUATE(4),
    DESCRIPTION(5),
    HEADER(6);

    private final int code;

    AppDetailItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
