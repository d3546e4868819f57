package com.dalsaria.leradlauncher.rom.ui.active;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import mvp.framework.base.core.view.BaseView;

import n.g;

/**
 * Creates an ActivePresenter from the provided BaseView, then fills its injected fields through
 * membersInjector.
 */
public final class ActivePresenterFactory implements Factory<ActivePresenter> {
  private final g<ActivePresenter> membersInjector;
  private final Provider<BaseView> provider;

  public ActivePresenterFactory(
      g<ActivePresenter> membersInjector, Provider<BaseView> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public ActivePresenter get() {
    // The provided view must be a RomActiveActivity, or the constructor's cast throws.
    return MembersInjectors.injectMembers(
        membersInjector, new ActivePresenter(provider.get()));
  }

  public static Factory<ActivePresenter> create(
      g<ActivePresenter> membersInjector, Provider<BaseView> provider) {
    return new ActivePresenterFactory(membersInjector, provider);
  }
}
