/*
 * Callbacks the presenter makes on its view: showApps when the app list has loaded, and close once
 * a choice is saved.
 */
package com.dalsaria.leradlauncher.rom.ui.signal;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;

import com.dalsaria.mvparchitecture.viewer.BaseView;

interface SignalView extends BaseView {

    void close();

    void showApps(MineAppRootComb mineAppRootComb);
}
