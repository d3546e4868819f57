/*
 * Fixes the VM base's data type to HomeItemLocal, so each of the five subclasses here passes its
 * own HomeItemLocal subtype up through this constructor.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocal;

/**
 * 首页 本地应用条目的 ViewModel
 */
public class HomeLocalItemVM extends VM<HomeItemLocal> {

    public HomeLocalItemVM(@NonNull HomeItemLocal data) {
        super(data);
    }

}
