/*
 * Lets a HomeItemLightning entry be held as a HomeLocalItemVM; the constructor only forwards its
 * @NonNull argument to the base.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLightning;

/**
 * 首页——本地应用——快速启动 VM
 */
public class HomeLightningVM extends HomeLocalItemVM {
    public HomeLightningVM(@NonNull HomeItemLightning lightning) {
        super(lightning);
    }
}
