/*
 * Gives a ShortVideoActivity its presenter: create wraps a presenter provider in an injector, and
 * each injectMembers call takes one presenter from that provider and writes it into the activity's
 * presenter field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ShortVideoActivity_MembersInjector implements MembersInjector<ShortVideoActivity> {
	private final Provider<ShortVideoPresenter> presenterProvider;

	public ShortVideoActivity_MembersInjector(Provider<ShortVideoPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<ShortVideoActivity> create(Provider<ShortVideoPresenter> presenterProvider) {
		return new ShortVideoActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(ShortVideoActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			instance.presenter = presenterProvider.get();
		}
	}

	/**
	 * Static form with no null check, so a null instance fails with a plain NullPointerException
	 * at the field write.
	 */
	public static void injectPresenter(ShortVideoActivity instance, Provider<ShortVideoPresenter> presenterProvider) {
		instance.presenter = presenterProvider.get();
	}
}
