package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport;

public class SportFeedItemWithInnerType extends SportFeedItem {

    private Integer innerType;

    public Integer getInnerType() {
        return innerType;
    }

    public int getInnerType(int defaultValue) {
        return innerType == null ? defaultValue : innerType;
    }
}
