package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.menu;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.SecondaryLeftMenu;

public class VideoLeftMenu extends SecondaryLeftMenu {

    private int skip;

    public int getSkip() {
        return skip;
    }
}
