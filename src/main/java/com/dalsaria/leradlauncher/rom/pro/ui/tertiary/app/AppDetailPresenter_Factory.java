/*
 * Creates AppDetailPresenter instances: get asks the BaseView provider for a view on each call and
 * passes it to newInstance, so every call returns a new presenter holding that view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class AppDetailPresenter_Factory implements Factory<AppDetailPresenter> {

  public static AppDetailPresenter newInstance(BaseView paramBaseView) {
    return new AppDetailPresenter(paramBaseView);
  }

  private final Provider<BaseView> paramBaseViewProvider;

  public AppDetailPresenter_Factory(Provider<BaseView> paramBaseViewProvider) {
    this.paramBaseViewProvider = paramBaseViewProvider;
  }

  @Override
  public AppDetailPresenter get() {
    return newInstance(paramBaseViewProvider.get());
  }
}
