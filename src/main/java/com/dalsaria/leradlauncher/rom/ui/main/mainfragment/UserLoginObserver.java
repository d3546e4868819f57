package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.bll.event.user.UserLoginEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventObservable;

/**
 * On each login event, reloads rows with the second flag set and reopens the headers afterwards.
 */
class UserLoginObserver extends EventObservable<UserLoginEvent>.EventObserverListener<UserLoginEvent> {
    final MainFragment owner;

    UserLoginObserver(MainFragment owner, EventObservable<UserLoginEvent> subscription) {
        subscription.super();
        this.owner = owner;
    }

    @Override
    public void onEvent(UserLoginEvent event) {
        // The presenter field was re-injected by doOnNext just before this call.
        owner.presenter.reloadRows(false, true, owner::showHeaders);
    }
}
