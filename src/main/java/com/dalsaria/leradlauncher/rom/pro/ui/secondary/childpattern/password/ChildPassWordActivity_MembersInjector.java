/*
 * Dagger members injector for the password screen: injectMembers takes a presenter from its
 * provider and stores it in the activity's presenter field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChildPassWordActivity_MembersInjector implements MembersInjector<ChildPassWordActivity> {
  public static void injectPresenter(ChildPassWordActivity instance, ChildPassWordPresenter presenter) {
    // Writes the field directly, so ChildPassWordActivity.presenter must stay non-private in this
    // package.
    instance.presenter = presenter;
  }

  private final Provider<ChildPassWordPresenter> presenterProvider;

  public ChildPassWordActivity_MembersInjector(Provider<ChildPassWordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChildPassWordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
