/*
 * Reopens the activation flow on MainFragment each time an ActiveInfo event arrives, without
 * reading the event's contents. Each run goes through openActiveActivity.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.ui.active.model.ActiveInfo;

class ActiveResultObserver extends RxRequestHelper<ActiveInfo>.BaseSubscriber<ActiveInfo> {
    final MainFragment fragment;

    ActiveResultObserver(MainFragment fragment, RxRequestHelper<ActiveInfo> helper) {
        // BaseSubscriber is an inner class of RxRequestHelper, so helper.super() binds this
        // subscriber to that helper instance.
        helper.super();
        this.fragment = fragment;
    }

    @Override
    public void doNext(ActiveInfo info) {
        fragment.openActiveActivity();
    }
}
