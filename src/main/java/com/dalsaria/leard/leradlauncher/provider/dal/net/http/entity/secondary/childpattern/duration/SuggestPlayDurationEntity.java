package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.duration;

public class SuggestPlayDurationEntity {

    private String subTile;

    public String getSubTile() {
        return subTile;
    }
}
