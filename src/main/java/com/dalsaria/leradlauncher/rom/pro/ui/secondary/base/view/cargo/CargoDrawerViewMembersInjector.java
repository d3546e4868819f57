/*
 * Dagger members injector that sets CargoDrawerView's package-private presenter field from a
 * provider.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CargoDrawerViewMembersInjector implements MembersInjector<CargoDrawerView> {

  public static void injectPresenter(CargoDrawerView instance, CargoPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<CargoPresenter> presenterProvider;

  public CargoDrawerViewMembersInjector(Provider<CargoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CargoDrawerView instance) {
    // Takes whatever the provider returns at each call and assigns it directly to the field.
    injectPresenter(instance, presenterProvider.get());
  }
}
