package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu;

import java.util.List;

public class SportLeftMenuRoot {

    private List<SportLeftMenu> menuList;
    private List<SportLeftMenu> sidebar;

    public List<SportLeftMenu> getMenuList() {
        return menuList;
    }

    public List<SportLeftMenu> getSidebar() {
        return sidebar;
    }
}
