/*
 * Fills the activity's package-private presenter field with an instance from the provider; the
 * static helper sets it directly. injectMembers must run before the activity uses presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.active;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RomActiveActivityInjector implements MembersInjector<RomActiveActivity> {

	public static void injectPresenter(RomActiveActivity instance, RomActivePresenter presenter) {
		instance.presenter = presenter;
	}

	private final Provider<RomActivePresenter> presenterProvider;

	public RomActiveActivityInjector(Provider<RomActivePresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(RomActiveActivity instance) {
		injectPresenter(instance, presenterProvider.get());
	}
}
