package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

/**
 * View and presenter pair for the vip store screen.
 */
public interface VipStoreContract {
    interface Presenter2 extends m.e.a.a.c.a {

        void onAttach();


    }

    interface View2 extends m.e.a.a.d.a {
        void onLoadEmpty();

    }

}
