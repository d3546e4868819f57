/*
 * Receives the download progress values from MainPresenter's event-bus chain and moves the
 * presenter's progressView selection to the truncated integer, so 42.9 becomes position 42.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.bll.application.core.entity.AppEntityHolder;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class ProgressObserver extends RxRequestHelper<AppEntityHolder>.BaseSubscriber<Float> {
    final MainPresenter presenter;

    @Override
    public void doNext(Float progress) {
        presenter.progressView.setSelectedPosition(progress.intValue());
    }

    ProgressObserver(MainPresenter presenter, RxRequestHelper<AppEntityHolder> appDataBus) {
        // Inner-class subscriber, so it is created through the owning RxRequestHelper instance.
        appDataBus.super();
        this.presenter = presenter;

    }
}
