/*
 * Listens for SportMatchEvent. Only when the event's action equals 2 does it ask the fragment's
 * presenter to update the home menu for that match id; every other action is dropped.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class AppStatusObserver extends RxRequestHelper<SportMatchEvent>.BaseSubscriber<SportMatchEvent> {
    final MainFragment fragment;

    AppStatusObserver(MainFragment fragment, RxRequestHelper<SportMatchEvent> helper) {
        helper.super();
        this.fragment = fragment;
    }

    @Override
    public void doNext(SportMatchEvent event) {
        if (event.getAction() == 2) {
            fragment.presenter2.updateHomeMenu(event.getMatchId());
        }
    }
}
