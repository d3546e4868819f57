package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

public class UserVipTitle extends UserVipItem {

    private String title;

    public String getTitle() {
        return title;
    }
}
