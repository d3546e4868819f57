package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import n.g;

public final class VipStorePresenter_Factory implements Factory<VipStorePresenter> {
  private final g<VipStorePresenter> membersInjector;

  private final Provider<m.e.a.a.d.a> viewProvider;

  public VipStorePresenter_Factory(
      g<VipStorePresenter> membersInjector, Provider<m.e.a.a.d.a> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public VipStorePresenter get() {
    // The constructor takes only the view; vipStoreRepository is a field and is supplied through
    // membersInjector here.
    return MembersInjectors.a(
        membersInjector, new VipStorePresenter(viewProvider.get()));
  }

  public static Factory<VipStorePresenter> create(
      g<VipStorePresenter> membersInjector, Provider<m.e.a.a.d.a> viewProvider) {
    return new VipStorePresenter_Factory(membersInjector, viewProvider);
  }
}
