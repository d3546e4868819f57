package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.base;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.HomeFragmentPresenter;

import g.a;

// Injection code for BaseListRowViewHolder
public final class BaseListRowViewHolderInjector implements a<BaseListRowViewHolder> {

  /**
   * Sets the presenter that the paging listener and RowFeedSubscriber call.
   */
  public static void injectPresenter(BaseListRowViewHolder instance, HomeFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
