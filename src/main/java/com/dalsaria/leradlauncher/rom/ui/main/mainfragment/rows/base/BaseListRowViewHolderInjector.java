/*
 * Dagger members injector that gives a BaseListRowViewHolder its HomeFragmentPresenter. Each
 * injectMembers call takes one instance from the provider and stores it in the holder's
 * package-private presenter field through the static injectPresenter helper.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.base;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.HomeFragmentPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

// Injection code for BaseListRowViewHolder
public final class BaseListRowViewHolderInjector implements MembersInjector<BaseListRowViewHolder> {

  public static void injectPresenter(BaseListRowViewHolder instance, HomeFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<HomeFragmentPresenter> presenterProvider;

  public BaseListRowViewHolderInjector(Provider<HomeFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseListRowViewHolder instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
