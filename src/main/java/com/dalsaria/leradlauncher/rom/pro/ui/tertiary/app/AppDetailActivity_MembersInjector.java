/*
 * Gives an AppDetailActivity its presenter: injectMembers takes one AppDetailPresenter from the
 * held Provider and writes it into the activity's presenter field through injectPresenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app;

import javax.inject.Provider;

public final class AppDetailActivity_MembersInjector implements dagger.MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailActivity> {
  
  public static void injectPresenter(AppDetailActivity activity, AppDetailPresenter presenter) {
    activity.presenter = presenter;
  }

  private final Provider<AppDetailPresenter> presenterProvider;

  public AppDetailActivity_MembersInjector(Provider<AppDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailActivity instance) {
    // A new get() happens on every injection, so what the activity receives depends on the
    // provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }
}
