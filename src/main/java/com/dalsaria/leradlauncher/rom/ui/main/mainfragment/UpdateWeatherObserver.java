/*
 * On each UpdateWeatherEvent, asks the owning MainFragment's presenter to load the weather; the
 * event's contents are not read.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.ui.main.event.UpdateWeatherEvent;

class UpdateWeatherObserver extends RxRequestHelper<UpdateWeatherEvent>.BaseSubscriber<UpdateWeatherEvent> {
    final MainFragment owner;

    UpdateWeatherObserver(MainFragment owner, RxRequestHelper<UpdateWeatherEvent> subscription) {
        subscription.super();
        this.owner = owner;
    }

    @Override
    public void doNext(UpdateWeatherEvent event) {
        // The presenter is read when the event is delivered, so the owner's presenter field must
        // be set before any event arrives.
        owner.presenter.loadWeather();
    }
}
