/*
 * Subscriber that closes the headset options screen whenever an EmptyEvent arrives, by calling the
 * activity's animated finish().
 */
package com.dalsaria.leradlauncher.rom.pro.ui.headset;

import com.dalsaria.leard.leradlauncher.provider.b.a.c.EmptyEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class FinishObserver extends RxRequestHelper<EmptyEvent>.BaseSubscriber<EmptyEvent> {

    final HeadsetHoleOptActivity activity;

    FinishObserver(HeadsetHoleOptActivity activity, RxRequestHelper<EmptyEvent> requestHelper) {
        // Inner-class superclass: this qualified super call binds it to the given helper.
        requestHelper.super();
        this.activity = activity;
    }

    @Override
    public void doNext(EmptyEvent emptyEvent) {
        this.activity.finish();
    }

}
