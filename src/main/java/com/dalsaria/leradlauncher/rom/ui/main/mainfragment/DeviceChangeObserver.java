/*
 * Forwards every PrimaryRetryState from the event bus, unfiltered, to the fragment's presenter as
 * a refresh event. The fragment subscribes this in onCreate and unregisters it in onDestroyView.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.retry.PrimaryRetryState;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class DeviceChangeObserver extends RxRequestHelper<PrimaryRetryState>.BaseSubscriber<PrimaryRetryState> {
    final MainFragment fragment;

    DeviceChangeObserver(MainFragment fragment, RxRequestHelper<PrimaryRetryState> helper) {
        helper.super();
        this.fragment = fragment;
    }

    @Override
    public void doNext(PrimaryRetryState event) {
        fragment.presenter2.onRefreshEvent(event);
    }
}
