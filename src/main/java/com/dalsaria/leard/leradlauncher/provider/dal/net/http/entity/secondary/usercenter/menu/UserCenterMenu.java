package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.menu;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.BaseSecondaryMenuItem;

public class UserCenterMenu extends BaseSecondaryMenuItem {

    private int id;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemId() {
        return id;
    }

    @Override
    public String getItemName() {
        return name;
    }
}
