/*
 * Class extending BasePresenter that declares no members of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base.holder;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;

public class ItemBaseHolder extends BasePresenter {
}
