package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import com.dalsaria.leard.leradlauncher.provider.login.LoginState;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.entity.TransactionRecord;

/**
 * The outer helper is typed for LoginState while this subscriber receives TransactionRecord.
 * onNext repeats FilmObserver's refresh sequence.
 */
class TransactionObserver extends RxRequestHelper<LoginState>.BaseSubscriber<TransactionRecord> {
    final PayFilmActivity filmActivity;

    TransactionObserver(PayFilmActivity filmActivity, RxRequestHelper<LoginState> rxRequestHelper) {
        rxRequestHelper.super();
        this.filmActivity = filmActivity;
    }

    @Override
    public void doNext(TransactionRecord record) {
        filmActivity.refreshUser();
        filmActivity.updatePriceView();
        // Like FilmObserver, this needs filmData already set.
        filmActivity.presenter.loadQrCode(filmActivity.aid, filmActivity.filmData.getModel().getPayUrl());
        filmActivity.presenter.checkDiscount(filmActivity.aid);
    }
}
