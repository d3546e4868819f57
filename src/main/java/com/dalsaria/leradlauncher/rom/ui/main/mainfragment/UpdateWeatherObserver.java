package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventObservable;
import com.dalsaria.leradlauncher.rom.ui.main.event.UpdateWeatherEvent;

/**
 * Reloads weather on any UpdateWeatherEvent.
 */
class UpdateWeatherObserver extends EventObservable<UpdateWeatherEvent>.EventObserverListener<UpdateWeatherEvent> {
    final MainFragment owner;

    UpdateWeatherObserver(MainFragment owner, EventObservable<UpdateWeatherEvent> subscription) {
        subscription.super();
        this.owner = owner;
    }

    @Override
    public void onEvent(UpdateWeatherEvent event) {
        // The event's content is not read, and every event causes a full weather load.
        owner.presenter.loadWeather();
    }
}
