/*
 * Home entry that wraps a real HomeItemLocal value.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localhome;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocal;

public class LocalHomeItem extends BaseHomeItem {

    public LocalHomeItem(HomeItemLocal homeItem) {
        super(homeItem);
    }
}
