package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favoritemenu;

import mvp.framework.core.base.view.BaseView;

public final class FavoritePresenterFactory implements dagger.internal.b<FavoritePresenter> {
  /**
   * The view must be a FavoriteMenuDialog, or the presenter's constructor cast fails.
   */
  public static FavoritePresenter newInstance(BaseView view) {
    return new FavoritePresenter(view);
  }
}
