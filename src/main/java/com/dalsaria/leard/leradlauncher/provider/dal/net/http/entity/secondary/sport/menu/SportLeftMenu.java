package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.SecondaryLeftMenu;

public class SportLeftMenu extends SecondaryLeftMenu {

    private String pic;

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public String getItemImage() {
        return pic;
    }
}
