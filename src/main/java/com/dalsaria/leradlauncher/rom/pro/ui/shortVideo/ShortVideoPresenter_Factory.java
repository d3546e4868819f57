/*
 * Builds ShortVideoPresenter instances: get constructs one around a view taken from viewProvider,
 * then hands it to membersInjector to fill its injected fields before returning it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public final class ShortVideoPresenter_Factory implements Factory<ShortVideoPresenter> {
	private final MembersInjector<ShortVideoPresenter> membersInjector;

	private final Provider<BaseView> viewProvider;

	public ShortVideoPresenter_Factory(
			MembersInjector<ShortVideoPresenter> membersInjector, Provider<BaseView> viewProvider) {
		this.membersInjector = membersInjector;
		this.viewProvider = viewProvider;
	}

	@Override
	public ShortVideoPresenter get() {
		ShortVideoPresenter instance = new ShortVideoPresenter(viewProvider.get());
		// This runs after the constructor because the fields belong to the new instance, so
		// callers only receive a presenter whose injected fields are already set.
		membersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<ShortVideoPresenter> create(
			MembersInjector<ShortVideoPresenter> membersInjector, Provider<BaseView> viewProvider) {
		return new ShortVideoPresenter_Factory(membersInjector, viewProvider);
	}
}
