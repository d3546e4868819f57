/*
 * Builds ActivePresenter instances for injection. get() first constructs the presenter with the
 * view from the provider, then fills its injected fields through the members injector. create is a
 * static shortcut to the constructor.
 */
package com.dalsaria.leradlauncher.rom.ui.active;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import dagger.MembersInjector;

public final class ActivePresenterFactory implements Factory<ActivePresenter> {
  private final MembersInjector<ActivePresenter> membersInjector;
  private final Provider<BaseView> provider;

  public ActivePresenterFactory(
      MembersInjector<ActivePresenter> membersInjector, Provider<BaseView> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public ActivePresenter get() {
    // The provided view must be a RomActiveActivity, since the presenter's constructor casts it.
    ActivePresenter instance = new ActivePresenter(provider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivePresenter> create(
      MembersInjector<ActivePresenter> membersInjector, Provider<BaseView> provider) {
    return new ActivePresenterFactory(membersInjector, provider);
  }
}
