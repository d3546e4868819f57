/*
 * Presenter for the VIP store screen, holding a PaymentApi in its package-private useCase field;
 * the constructor casts the given view to VipStoreView, so it must be passed an implementation of
 * that interface.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import com.dalsaria.leradlauncher.rom.bll.api.PaymentApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.lang.ref.WeakReference;

public class VipStorePresenter extends BaseRecyclerAdapter
        implements FilmDetailPresenterContract {
  PaymentApi useCase;

  public VipStorePresenter(BaseView view) {
    new WeakReference<>((VipStoreView) view);
  }
}
