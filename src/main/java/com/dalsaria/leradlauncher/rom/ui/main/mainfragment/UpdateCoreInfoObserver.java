package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventObservable;
import com.dalsaria.leradlauncher.rom.ui.main.event.UpdateCoreInfoEvent;

/**
 * Keeps an UpdateCoreInfoEvent subscription that currently ignores every event it receives.
 */
class UpdateCoreInfoObserver extends EventObservable<UpdateCoreInfoEvent>.EventObserverListener<UpdateCoreInfoEvent> {
    final MainFragment owner;

    UpdateCoreInfoObserver(MainFragment owner, EventObservable<UpdateCoreInfoEvent> subscription) {
        // EventObserverListener is an inner class of EventObservable, so it must be bound to this
        // subscription instance.
        subscription.super();
        this.owner = owner;
    }

    @Override
    public void onEvent(UpdateCoreInfoEvent event) {
    }
}
