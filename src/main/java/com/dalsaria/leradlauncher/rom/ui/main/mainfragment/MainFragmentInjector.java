/*
 * Dagger members injector for MainFragment: the constructor keeps a provider, and each
 * injectMembers call takes one MainPresenter from it and stores it in the fragment's presenter2
 * field through the static injectPresenter helper.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import dagger.MembersInjector;
import javax.inject.Provider;

// Injection code for Fragment
public final class MainFragmentInjector implements MembersInjector<MainFragment> {

  public static void injectPresenter(MainFragment instance, MainPresenter presenter) {
    instance.presenter2 = presenter;
  }

  private final Provider<MainPresenter> presenterProvider;

  public MainFragmentInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
