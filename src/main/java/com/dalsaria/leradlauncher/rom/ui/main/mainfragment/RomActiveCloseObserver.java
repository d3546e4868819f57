package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventObservable;
import com.dalsaria.leradlauncher.rom.ui.active.event.RomActiveCloseEvent;

/**
 * When the activation screen closes, the fragment runs the activation and login checks again.
 */
class RomActiveCloseObserver extends EventObservable<RomActiveCloseEvent>.EventObserverListener<RomActiveCloseEvent> {
    final MainFragment owner;

    RomActiveCloseObserver(MainFragment owner, EventObservable<RomActiveCloseEvent> subscription) {
        subscription.super();
        this.owner = owner;
    }

    @Override
    public void onEvent(RomActiveCloseEvent event) {
        // Goes through the static helper because launchRomActive is private to MainFragment.
        MainFragment.requestRomActive(owner);
    }
}
