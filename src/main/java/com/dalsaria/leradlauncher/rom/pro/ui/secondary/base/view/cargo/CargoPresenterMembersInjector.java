/*
 * Dagger members injector that puts the UserOrderApi into CargoPresenter's package-private
 * orderRepository field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo;

import com.dalsaria.leradlauncher.rom.bll.api.UserOrderApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CargoPresenterMembersInjector implements MembersInjector<CargoPresenter> {

  public static void injectOrderRepository(CargoPresenter instance, UserOrderApi orderRepository) {
    instance.orderRepository = orderRepository;
  }

  private final Provider<UserOrderApi> orderRepositoryProvider;

  public CargoPresenterMembersInjector(Provider<UserOrderApi> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public void injectMembers(CargoPresenter instance) {
    // Fills the field the presenter's load, save and order chains use; they fail on a null
    // repository if this has not run.
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }
}
