package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

public enum MediaDetailItemType {

    UNKNOWN(0),
    STAGES(1),
    VIDEOVERTICAL(2),
    VIDEOHORIZONTAL(3),
    COVER(4),
    PEOPLE(5),
    BANNER_FOUR_TITLE(6),
    BANNER_ONE(7),
    BANNER_THREE(8),
    BANNER_TWO(9),
    HEADER(10),
    TITLE(11),
    BANNER_FOUR(12);

    private final int code;

    MediaDetailItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static MediaDetailItemType convert(int code) {
        for (MediaDetailItemType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
