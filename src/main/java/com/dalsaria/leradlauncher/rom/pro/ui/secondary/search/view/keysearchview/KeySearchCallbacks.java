/*
 * Groups two package-private nested interfaces for the key search view; each only extends an
 * existing contract and declares no methods of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

public class KeySearchCallbacks {

    interface KeySearchDeleteCallback extends BaseView {
    }

    interface KeySearchKeyCallback extends FilmDetailPresenterContract {

    }
}
