package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

public enum HomeFeedItemType {

    MB(0),
    TM(1),
    LOCALAPP(2),
    MPICTURE(3),
    MAPPMAEKRT(4),
    TMB(5);

    private final int code;

    HomeFeedItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static HomeFeedItemType convert(int code) {
        for (HomeFeedItemType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
