/*
 * Builds a FavoritePresenter by pulling a BaseView from its provider on each get call, while
 * newInstance builds one straight from a given view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favoritemenu;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class FavoritePresenterFactory implements dagger.internal.Factory<FavoritePresenter> {
  public static FavoritePresenter newInstance(BaseView view) {
    return new FavoritePresenter(view);
  }

  private final Provider<BaseView> viewProvider;

  public FavoritePresenterFactory(Provider<BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FavoritePresenter get() {
    return newInstance(viewProvider.get());
  }
}
