package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.menu;

public class UserCenterMenu {

    private int id;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
