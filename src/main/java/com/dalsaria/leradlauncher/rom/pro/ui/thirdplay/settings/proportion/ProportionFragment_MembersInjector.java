/*
 * Dagger members injector for ProportionFragment: injectMembers takes a presenter from the
 * provider on each call and assigns it to the fragment's presenter field through injectPresenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion;

import javax.inject.Provider;

public final class ProportionFragment_MembersInjector implements dagger.MembersInjector<ProportionFragment> {
  public static void injectPresenter(ProportionFragment instance, ProportionPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<ProportionPresenter> presenterProvider;

  public ProportionFragment_MembersInjector(Provider<ProportionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProportionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
