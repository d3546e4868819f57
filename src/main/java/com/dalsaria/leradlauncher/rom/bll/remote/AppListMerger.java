/*
 * Appends an incoming list of app items onto the list given at construction and emits that same
 * list object, so the constructor's list is mutated and shared rather than copied.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;

import io.reactivex.functions.Function;

import java.util.List;

public final class AppListMerger implements Function<List<MineAppItemComb>, List<MineAppItemComb>> {

    public final List<MineAppItemComb> items;

    public AppListMerger(List<MineAppItemComb> items) {
        this.items = items;
    }


    @Override
    public final List<MineAppItemComb> apply(List<MineAppItemComb> apps) throws Exception {
        items.addAll(apps);
        return items;
    }
}
