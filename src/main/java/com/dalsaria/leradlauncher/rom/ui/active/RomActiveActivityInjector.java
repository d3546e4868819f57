package com.dalsaria.leradlauncher.rom.ui.active;

import g.a;

public final class RomActiveActivityInjector implements a<RomActiveActivity> {

	public static void injectPresenter(RomActiveActivity instance, RomActivePresenter presenter) {
		instance.presenter = presenter;
	}
}
