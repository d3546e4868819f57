/*
 * Handles each UserLoginEvent by having the owning MainFragment's presenter reload its rows, with
 * the fragment's showHeaders as a callback.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.bll.event.user.UserLoginEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class UserLoginObserver extends RxRequestHelper<UserLoginEvent>.BaseSubscriber<UserLoginEvent> {
    final MainFragment owner;

    UserLoginObserver(MainFragment owner, RxRequestHelper<UserLoginEvent> subscription) {
        subscription.super();
        this.owner = owner;
    }

    @Override
    public void doNext(UserLoginEvent event) {
        // The flags are passed as false, then true; owner::showHeaders is a method reference bound
        // to this owner.
        owner.presenter.reloadRows(false, true, owner::showHeaders);
    }
}
