/*
 * Injects the two API dependencies into the presenter's package-private fields: orderService from
 * the HomePageApi provider and userService from the ActivePayRepository provider. Each
 * injectMembers call asks both providers once. The presenter's network methods read these fields,
 * so injection must happen before any of them runs.
 */
package com.dalsaria.leradlauncher.rom.ui.active;

import com.dalsaria.leradlauncher.rom.bll.api.ActivePayRepository;
import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RomActivePresenterInjector implements MembersInjector<RomActivePresenter> {

	public static void injectOrderService(RomActivePresenter instance, HomePageApi orderService) {
		instance.orderService = orderService;
	}

	public static void injectUserService(RomActivePresenter instance, ActivePayRepository userService) {
		instance.userService = userService;
	}

	private final Provider<HomePageApi> orderServiceProvider;
	private final Provider<ActivePayRepository> userServiceProvider;

	public RomActivePresenterInjector(Provider<HomePageApi> orderServiceProvider, Provider<ActivePayRepository> userServiceProvider) {
		this.orderServiceProvider = orderServiceProvider;
		this.userServiceProvider = userServiceProvider;
	}

	@Override
	public void injectMembers(RomActivePresenter instance) {
		injectOrderService(instance, orderServiceProvider.get());
		injectUserService(instance, userServiceProvider.get());
	}
}
