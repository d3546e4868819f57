/*
 * Sets a FavoriteMenuDialog's package-visible presenter field, calling the provider once for each
 * injectMembers call; the static helper sets the field directly without needing an injector
 * instance.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favoritemenu;

import javax.inject.Provider;

public final class FavoriteMenuDialogInjector implements dagger.MembersInjector<FavoriteMenuDialog> {
  public static void injectPresenter(FavoriteMenuDialog instance, FavoritePresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<FavoritePresenter> presenterProvider;

  public FavoriteMenuDialogInjector(Provider<FavoritePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FavoriteMenuDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
