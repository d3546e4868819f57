package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

public class UserVipTitle {

    private String title;

    public String getTitle() {
        return title;
    }
}
