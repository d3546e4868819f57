package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay;

public enum EpisodeListType {

    UNKNOWN(0),
    VIDEO(1),
    STAGES(2),
    TITLE(3);

    private final int code;

    EpisodeListType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
