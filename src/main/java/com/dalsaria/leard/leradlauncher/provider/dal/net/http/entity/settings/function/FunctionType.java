package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public enum FunctionType {

    TEXT_ONE_SELECTION(0),
    IMAGE_ONE_RADIO(1),
    TEXT_ONE(2),
    TEXT_ONE_RADIO(3),
    IMAGE_ONE(4),
    IMAGE_ONE_CHECK(5),
    IMAGE_ONE_CHECK_WIFI(6),
    TEXT_TWO(7),
    TEXT_TWO_SELECTION(8),
    TEXT_TWO_RADIO(9),
    TEXT_THREE(10);

    private final int code;

    FunctionType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
