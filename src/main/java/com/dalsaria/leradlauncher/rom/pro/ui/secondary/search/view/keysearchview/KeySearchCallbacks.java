package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview;

import mvp.core.base.contract.presenter.Presenter2;
import mvp.core.base.contract.view.BaseView;

/**
 * Holds marker interfaces; KeySearchViewer implements KeySearchDeleteCallback.
 */
public class KeySearchCallbacks {

    interface KeySearchDeleteCallback extends BaseView {
    }

    interface KeySearchKeyCallback extends Presenter2 {

    }
}
