/*
 * Dagger members injector that gives a presenter built elsewhere its ChildPatternApi;
 * injectMembers takes the API from its provider and writes the package-private field directly.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import com.dalsaria.leradlauncher.rom.bll.api.ChildPatternApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChildPassWordPresenter_MembersInjector implements MembersInjector<ChildPassWordPresenter> {
  public static void injectChildPatternApi(ChildPassWordPresenter instance, ChildPatternApi childPatternApi) {
    // This direct assignment compiles only while the field stays non-private in this package.
    instance.childPatternApi = childPatternApi;
  }

  private final Provider<ChildPatternApi> childPatternApiProvider;

  public ChildPassWordPresenter_MembersInjector(Provider<ChildPatternApi> childPatternApiProvider) {
    this.childPatternApiProvider = childPatternApiProvider;
  }

  @Override
  public void injectMembers(ChildPassWordPresenter instance) {
    injectChildPatternApi(instance, childPatternApiProvider.get());
  }
}
