/*
 * Listens for LoginState bus events and refreshes the pay page: the user header, the price text, a
 * new QR code for the film's pay URL, and then a discount check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import com.dalsaria.leard.leradlauncher.provider.login.LoginState;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class FilmObserver extends RxRequestHelper<LoginState>.BaseSubscriber<LoginState> {
    final PayFilmActivity filmActivity;

    FilmObserver(PayFilmActivity filmActivity, RxRequestHelper<LoginState> rxRequestHelper) {
        // Binds this inner-class subscriber to the given helper instance, as Java requires for an
        // inner class of a generic outer class.
        rxRequestHelper.super();
        this.filmActivity = filmActivity;
    }

    @Override
    public void doNext(LoginState loginState) {
        filmActivity.refreshUser();
        filmActivity.updatePriceView();
        filmActivity.presenter.loadQrCode(filmActivity.aid, filmActivity.filmData.getModel().getPayUrl());
        filmActivity.presenter.checkDiscount(filmActivity.aid);
    }
}
