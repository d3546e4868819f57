package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

public class SportTeamRoot {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
