/*
 * Reacts to each RomActiveCloseEvent by calling MainFragment's static requestRomActive with the
 * owning fragment; the event's contents are not read.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.ui.active.event.RomActiveCloseEvent;

class RomActiveCloseObserver extends RxRequestHelper<RomActiveCloseEvent>.BaseSubscriber<RomActiveCloseEvent> {
    final MainFragment owner;

    RomActiveCloseObserver(MainFragment owner, RxRequestHelper<RomActiveCloseEvent> subscription) {
        // BaseSubscriber is an inner class of the helper, so the helper must exist first and is
        // used as the enclosing instance.
        subscription.super();
        this.owner = owner;
    }

    @Override
    public void doNext(RomActiveCloseEvent event) {
        MainFragment.requestRomActive(owner);
    }
}
