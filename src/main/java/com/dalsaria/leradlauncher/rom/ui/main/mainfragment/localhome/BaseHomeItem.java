/*
 * Base for local home entries, holding one HomeItemLocal value through ValueHolder.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localhome;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocal;

public class BaseHomeItem extends ValueHolder<HomeItemLocal> {
    public BaseHomeItem(HomeItemLocal homeItem) {
        super(homeItem);
    }
}
