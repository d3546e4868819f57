/*
 * Dagger factory that builds a VipStorePresenter in two steps. It passes a BaseView from
 * viewProvider to the constructor and then fills the presenter's injectable fields through the
 * members injector.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VipStorePresenter_Factory implements Factory<VipStorePresenter> {
  private final MembersInjector<VipStorePresenter> membersInjector;

  private final Provider<com.dalsaria.mvparchitecture.viewer.BaseView> viewProvider;

  public VipStorePresenter_Factory(
      MembersInjector<VipStorePresenter> membersInjector, Provider<com.dalsaria.mvparchitecture.viewer.BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public VipStorePresenter get() {
    // The constructor runs before injection, so any code in it sees vipStoreRepository still
    // unset.
    VipStorePresenter instance = new VipStorePresenter(viewProvider.get());
    // Field injection has to follow construction, because it needs the finished instance; each
    // get() repeats both steps.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The same as calling the constructor, kept as a static entry point.
   */
  public static Factory<VipStorePresenter> create(
      MembersInjector<VipStorePresenter> membersInjector, Provider<com.dalsaria.mvparchitecture.viewer.BaseView> viewProvider) {
    return new VipStorePresenter_Factory(membersInjector, viewProvider);
  }
}
