package com.dalsaria.leradlauncher.rom.pro.ui.base.holder;

import mvp.presenter.BasePresenter;

/**
 * Declares nothing; everything is inherited from BasePresenter.
 */
public class ItemBaseHolder extends BasePresenter {
}
