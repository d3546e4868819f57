package com.dalsaria.leradlauncher.rom.ui.active;

import dagger.internal.b;

import framework.mvp.arch.base.view.BaseView;

public final class RomActivePresenterFactory implements b<RomActivePresenter> {

	public static RomActivePresenter create(BaseView baseView) {
		return new RomActivePresenter(baseView);
	}
}
