package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

public class UserCenterEmptyItem {

    private String jumpConfig;
    private String title;
    private String pic;

    public String getJumpConfig() {
        return jumpConfig;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }
}
