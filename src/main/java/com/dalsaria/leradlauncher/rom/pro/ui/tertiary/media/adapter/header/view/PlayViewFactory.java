/*
 * Builds a new PlaybackPresenter on each get() call. It takes a BaseView from the provider, passes
 * it to the constructor, and then has the members injector fill any injectable fields before
 * returning the instance.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public final class PlayViewFactory implements Factory<PlaybackPresenter> {
  private final dagger.MembersInjector<PlaybackPresenter> membersInjector;

  private final Provider<BaseView> presenterProvider;

  public PlayViewFactory(dagger.MembersInjector<PlaybackPresenter> membersInjector,
      Provider<BaseView> presenterProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PlaybackPresenter get() {
    // The constructor has to run first, because members can only be injected into an object that
    // already exists.
    PlaybackPresenter instance = new PlaybackPresenter(presenterProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlaybackPresenter> create(
      dagger.MembersInjector<PlaybackPresenter> membersInjector, Provider<BaseView> presenterProvider) {
    return new PlayViewFactory(membersInjector, presenterProvider);
  }
}
