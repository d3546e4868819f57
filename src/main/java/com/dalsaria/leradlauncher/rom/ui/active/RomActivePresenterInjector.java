package com.dalsaria.leradlauncher.rom.ui.active;

import com.dalsaria.leradlauncher.rom.bll.api.ActivePayRepository;
import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;

import g.a;

public final class RomActivePresenterInjector implements a<RomActivePresenter> {

	public static void injectOrderService(RomActivePresenter instance, HomePageApi orderService) {
		instance.orderService = orderService;
	}

	public static void injectUserService(RomActivePresenter instance, ActivePayRepository userService) {
		instance.userService = userService;
	}
}
