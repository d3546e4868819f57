/*
 * Dagger members injector for SkipTailFragment: each injectMembers call takes a presenter from the
 * provider and assigns it to the fragment's presenter field through injectPresenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail;

import javax.inject.Provider;

public final class SkipTailFragment_MembersInjector implements dagger.MembersInjector<SkipTailFragment> {
  public static void injectPresenter(SkipTailFragment instance, SkipTailPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<SkipTailPresenter> presenterProvider;

  public SkipTailFragment_MembersInjector(Provider<SkipTailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SkipTailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
