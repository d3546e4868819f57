package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

public final class TEtnaSearchActivityInjector {

    public static void injectPresenter(TEtnaSearchActivity instance, EtnaSearchPresenter presenter) {
        instance.presenter = presenter;
    }
}
