/*
 * Lets a HomeItemLocalRecent entry be held as a HomeLocalItemVM; the constructor forwards its
 * @NonNull argument unchanged to the base.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalRecent;

/**
 * 首页——本地应用——最近运行 VM
 */
public class HomeLocalRecentVM extends HomeLocalItemVM {
    public HomeLocalRecentVM(@NonNull HomeItemLocalRecent recent) {
        super(recent);
    }
}
