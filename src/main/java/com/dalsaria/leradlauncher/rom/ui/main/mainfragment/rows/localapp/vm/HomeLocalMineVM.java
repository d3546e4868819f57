/*
 * Lets a HomeItemLocalMine entry be held as a HomeLocalItemVM; the constructor forwards its
 * @NonNull argument unchanged to the base.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalMine;

/**
 *  首页——本地应用——我 VM
 */
public class HomeLocalMineVM extends HomeLocalItemVM {
    public HomeLocalMineVM(@NonNull HomeItemLocalMine mine) {
        super(mine);
    }
}
