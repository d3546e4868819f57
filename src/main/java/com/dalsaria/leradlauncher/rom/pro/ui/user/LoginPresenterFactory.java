package com.dalsaria.leradlauncher.rom.pro.ui.user;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import mvp.arch.base.core.viewer.BaseView;
import n.g;

/**
 * Builds the presenter with the bound BaseView, then fills its field-injected repository.
 * Constructor injection alone would leave repository null.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final g<LoginPresenter> membersInjector;

  private final Provider<BaseView> viewProvider;

  public LoginPresenterFactory(g<LoginPresenter> membersInjector, Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    // Members are injected after construction, so the constructor must not use repository.
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(viewProvider.get()));
  }

  public static Factory<LoginPresenter> create(g<LoginPresenter> membersInjector, Provider<BaseView> viewProvider) {
    return new LoginPresenterFactory(membersInjector, viewProvider);
  }
}
