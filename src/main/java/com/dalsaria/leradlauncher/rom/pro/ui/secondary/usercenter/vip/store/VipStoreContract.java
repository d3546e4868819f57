/*
 * Pairs the VIP store presenter, which adds onAttach, with its view, which adds onLoadEmpty, on
 * top of the shared MVP contracts.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

public interface VipStoreContract {
    interface Presenter2 extends com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {

        void onAttach();


    }

    interface View2 extends com.dalsaria.mvparchitecture.viewer.BaseView {
        void onLoadEmpty();

    }

}
