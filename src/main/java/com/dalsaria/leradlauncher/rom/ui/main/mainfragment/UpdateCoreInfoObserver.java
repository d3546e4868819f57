/*
 * Subscribes on behalf of MainFragment to UpdateCoreInfoEvent through an RxRequestHelper; the
 * owner is stored, but the handler does nothing with each event.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.ui.main.event.UpdateCoreInfoEvent;

class UpdateCoreInfoObserver extends RxRequestHelper<UpdateCoreInfoEvent>.BaseSubscriber<UpdateCoreInfoEvent> {
    final MainFragment owner;

    UpdateCoreInfoObserver(MainFragment owner, RxRequestHelper<UpdateCoreInfoEvent> subscription) {
        // The helper is the enclosing instance of BaseSubscriber, so it must be passed in for this
        // qualified super call.
        subscription.super();
        this.owner = owner;
    }

    @Override
    public void doNext(UpdateCoreInfoEvent event) {
    }
}
