package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app;

public final class AppDetailActivity_MembersInjector implements g.a<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailActivity> {
  
  /**
   * Writes the field directly, so presenter must stay package-visible in AppDetailActivity.
   */
  public static void injectPresenter(AppDetailActivity activity, AppDetailPresenter presenter) {
    activity.presenter = presenter;
  }
}
