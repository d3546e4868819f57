/*
 * Subscriber bound to a download-event RxRequestHelper that receives integer positions and passes
 * each one to the t method of the activity's adapter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.phrike.PhrikeAppDownloadEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class PhrikeDownloadSubscriber extends RxRequestHelper<PhrikeAppDownloadEvent>.BaseSubscriber<Integer> {
    MineAppActivity outer;
    PhrikeDownloadSubscriber(MineAppActivity outer, RxRequestHelper<PhrikeAppDownloadEvent> downloadEventObservable) {
        // The qualified super call binds this inner-class subscriber to its enclosing helper
        // instance.
        downloadEventObservable.super();
        this.outer=outer;
    }

    @Override
    public void doNext(Integer position) {
        outer.adapter.t(position);
    }
}
