/*
 * Builds LoginPresenter objects for Dagger: each get() call constructs a new presenter around the
 * view from viewProvider, then hands it to the members injector.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import dagger.MembersInjector;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<BaseView> viewProvider;

  public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector, Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(viewProvider.get());
    // Member injection needs an existing object, so it has to follow the constructor; skipping it
    // would leave the presenter's injected members unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<BaseView> viewProvider) {
    return new LoginPresenterFactory(membersInjector, viewProvider);
  }
}
