package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

public class UserCenterTopicItem {

    private String jumpConfig;
    private String pic;
    private String title;
    private int id;

    public String getJumpConfig() {
        return jumpConfig;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }
}
