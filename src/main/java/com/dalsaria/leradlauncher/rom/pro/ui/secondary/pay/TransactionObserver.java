/*
 * Refreshes the pay page on every TransactionRecord bus event: the user header, price view, QR
 * code for the film's pay URL, and discount check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.entity.TransactionRecord;

/**
 * The outer helper is the transaction bus whose events this subscriber receives.
 * onNext repeats FilmObserver's refresh sequence.
 */
class TransactionObserver extends RxRequestHelper<TransactionRecord>.BaseSubscriber<TransactionRecord> {
    final PayFilmActivity filmActivity;

    TransactionObserver(PayFilmActivity filmActivity, RxRequestHelper<TransactionRecord> rxRequestHelper) {
        // Binds this subscriber to the helper instance, as Java requires for an inner class of a
        // generic outer class.
        rxRequestHelper.super();
        this.filmActivity = filmActivity;
    }

    @Override
    public void doNext(TransactionRecord record) {
        filmActivity.refreshUser();
        filmActivity.updatePriceView();
        // Reads filmData, which showFilmData sets, and requests a fresh QR code each time a
        // transaction event arrives.
        filmActivity.presenter.loadQrCode(filmActivity.aid, filmActivity.filmData.getModel().getPayUrl());
        filmActivity.presenter.checkDiscount(filmActivity.aid);
    }
}
