/*
 * Forwards each MainRefreshDataEvent from an RxRequestHelper subscription to the owning
 * MainFragment's presenter, which is asked for a delayed refresh of the main data using that
 * event.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.bll.event.refresh.MainRefreshDataEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class MainRefreshDataObserver extends RxRequestHelper<MainRefreshDataEvent>.BaseSubscriber<MainRefreshDataEvent> {
    final MainFragment owner;

    MainRefreshDataObserver(MainFragment owner, RxRequestHelper<MainRefreshDataEvent> subscription) {
        // Qualified super call: BaseSubscriber is an inner class, so this subscriber is bound to
        // the given helper instance.
        subscription.super();
        this.owner = owner;
    }

    @Override
    public void doNext(MainRefreshDataEvent event) {
        owner.presenter.refreshMainDataDelayed(event);
    }
}
