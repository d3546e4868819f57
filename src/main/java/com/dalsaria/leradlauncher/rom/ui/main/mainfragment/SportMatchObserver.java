/*
 * Filters SportMatchEvent values from an RxRequestHelper subscription and passes the match id of
 * the matching ones to the owning MainFragment's presenter for a sport update.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.bll.event.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class SportMatchObserver extends RxRequestHelper<SportMatchEvent>.BaseSubscriber<SportMatchEvent> {
    final MainFragment owner;

    SportMatchObserver(MainFragment owner, RxRequestHelper<SportMatchEvent> subscription) {
        subscription.super();
        this.owner = owner;
    }

    @Override
    public void doNext(SportMatchEvent event) {
        // Only events with type 2 are forwarded; any other type, such as 1, is dropped without an
        // update.
        if (event.getEventType() == 2) {
            owner.presenter.updateSport(event.getMatchId());
        }
    }
}
