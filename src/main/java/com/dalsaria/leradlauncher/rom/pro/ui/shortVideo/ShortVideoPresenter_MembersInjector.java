/*
 * Fills the repository field of a ShortVideoPresenter with a ShortVideoDataSource taken from a
 * provider. It can be passed to ShortVideoPresenter_Factory, which runs it right after
 * constructing each presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import com.dalsaria.leradlauncher.rom.bll.datasource.ShortVideoDataSource;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ShortVideoPresenter_MembersInjector implements MembersInjector<ShortVideoPresenter> {
	private final Provider<ShortVideoDataSource> repositoryProvider;

	public ShortVideoPresenter_MembersInjector(
			Provider<ShortVideoDataSource> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static MembersInjector<ShortVideoPresenter> create(
			Provider<ShortVideoDataSource> repositoryProvider) {
		return new ShortVideoPresenter_MembersInjector(repositoryProvider);
	}

	@Override
	public void injectMembers(ShortVideoPresenter instance) {
		// A null instance is rejected with an explicit message rather than failing at the field
		// write; injectRepository below has no such check.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			instance.repository = repositoryProvider.get();
		}
	}

	public static void injectRepository(
			ShortVideoPresenter instance, Provider<ShortVideoDataSource> repositoryProvider) {
		instance.repository = repositoryProvider.get();
	}
}
