package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favoritemenu;

/**
 * Writes the package-private presenter field directly, so that field must not become private.
 */
public final class FavoriteMenuDialogInjector implements g.a<FavoriteMenuDialog> {
  public static void injectPresenter(FavoriteMenuDialog instance, FavoritePresenter presenter) {
    instance.presenter = presenter;
  }
}
