/*
 * Receives adapter positions from the app-entity stream and refreshes that grid item in the owning
 * activity, built as an inner subscriber of the given helper.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import com.dalsaria.leard.leradlauncher.provider.bll.application.core.entity.AppEntityHolder;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class AppEntityObserver extends RxRequestHelper<AppEntityHolder>.BaseSubscriber<Integer> {

    final MineAppActivity activity;

    AppEntityObserver(MineAppActivity activity, RxRequestHelper<AppEntityHolder> helper) {
        helper.super();
        this.activity = activity;
    }

    @Override
    public void doNext(Integer integer) {
        // The position comes from the mapping in subscribeAppEntity, which yields -1 when no grid
        // item has the entity's package.
        activity.adapter.notifyItemChanged(integer);
    }
}
