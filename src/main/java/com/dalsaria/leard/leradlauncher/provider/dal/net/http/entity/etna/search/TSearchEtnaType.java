package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

public enum TSearchEtnaType {

    FILM(0),
    APP(1),
    SPORT_MATCH(2),
    FITNESS(3);

    private final int code;

    TSearchEtnaType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static TSearchEtnaType convert(int code) {
        for (TSearchEtnaType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
