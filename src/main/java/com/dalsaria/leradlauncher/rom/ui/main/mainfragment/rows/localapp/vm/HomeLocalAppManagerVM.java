/*
 * Lets a HomeItemLocalManager entry be held as a HomeLocalItemVM, with no state or behavior beyond
 * the forwarding constructor.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalManager;

/**
 * 首页——本地应用——应用管理 VM
 */
public class HomeLocalAppManagerVM extends HomeLocalItemVM {
    public HomeLocalAppManagerVM(@NonNull HomeItemLocalManager manager) {
        super(manager);
    }
}
