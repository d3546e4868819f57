/*
 * Declares no members; all of its behaviour is inherited from BasePresenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base.adapter;

public class BaseRecyclerAdapter extends com.dalsaria.mvparchitecture.presenter.BasePresenter {
}
