/*
 * Adds no fields or methods; the constructor passes the @NonNull HomeItemLocal straight to
 * HomeLocalItemVM, so it differs from the base only by type.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocal;

/**
 * 首页——本地应用——安装应用 VM
 */
public class HomeLocalAppVM extends HomeLocalItemVM {

    public HomeLocalAppVM(@NonNull HomeItemLocal local) {
        super(local);
    }

}
