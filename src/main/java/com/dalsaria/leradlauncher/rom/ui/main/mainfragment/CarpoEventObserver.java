/*
 * Turns package lifecycle events into home refreshes. Events whose result is not SUCCESS are
 * dropped first. Of the rest, only INSTALL, UNINSTALL and UPDATE pass the package name to
 * MainFragment.onPackageChanged.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class CarpoEventObserver extends RxRequestHelper<CarpoEvent>.BaseSubscriber<CarpoEvent> {

    final MainFragment fragment;

    CarpoEventObserver(MainFragment fragment, RxRequestHelper<CarpoEvent> helper) {
        helper.super();
        this.fragment = fragment;
    }

    @Override
    public void doNext(CarpoEvent event) {

        // The result is checked before the type, so an install, uninstall or update that did not
        // succeed never triggers a refresh.
        if (event.getResultType() != EmCarpoEventResultType.SUCCESS) {
            return;
        }

        if (event.getEventType() == EmCarpoEventType.INSTALL || event.getEventType() == EmCarpoEventType.UNINSTALL || event.getEventType() == EmCarpoEventType.UPDATE)
            fragment.onPackageChanged(event.getPackageName());
    }
}
