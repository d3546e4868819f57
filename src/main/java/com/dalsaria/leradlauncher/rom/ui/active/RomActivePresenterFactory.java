/*
 * Builds a new RomActivePresenter on each get call from the view the provider supplies; the static
 * create builds one directly from a given view.
 */
package com.dalsaria.leradlauncher.rom.ui.active;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class RomActivePresenterFactory implements Factory<RomActivePresenter> {

	public static RomActivePresenter create(BaseView baseView) {
		return new RomActivePresenter(baseView);
	}

	private final Provider<BaseView> baseViewProvider;

	public RomActivePresenterFactory(Provider<BaseView> baseViewProvider) {
		this.baseViewProvider = baseViewProvider;
	}

	@Override
	public RomActivePresenter get() {
		return create(baseViewProvider.get());
	}
}
