package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

public enum UserCenterItemType {

    UNKNOWN(0),
    FiLM_LINE(1),
    EMPTY(2),
    TITLE(3),
    VIP_INFO(4),
    ONE_BANNER(5);

    private final int code;

    UserCenterItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
