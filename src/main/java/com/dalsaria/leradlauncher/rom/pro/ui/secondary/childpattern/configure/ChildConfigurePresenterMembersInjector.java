/*
 * Dagger members injector that fills the presenter's package-visible childModeApi field, which the
 * constructor leaves unset. injectMembers takes an API from the provider on each call, so
 * injection must run before saveChildInfo is used.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import com.dalsaria.leradlauncher.rom.bll.api.ChildModeApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChildConfigurePresenterMembersInjector implements MembersInjector<ChildConfigurePresenter> {

  public static void injectChildModeApi(ChildConfigurePresenter instance, ChildModeApi childModeApi) {
    instance.childModeApi = childModeApi;
  }

  private final Provider<ChildModeApi> childModeApiProvider;

  public ChildConfigurePresenterMembersInjector(Provider<ChildModeApi> childModeApiProvider) {
    this.childModeApiProvider = childModeApiProvider;
  }

  @Override
  public void injectMembers(ChildConfigurePresenter instance) {
    injectChildModeApi(instance, childModeApiProvider.get());
  }
}
