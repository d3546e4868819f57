package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import mvp.arch.base.core.viewer.BaseView;

/**
 * Builds a PlaybackPresenter from the BaseView provider, then runs member injection on it.
 */
public final class PlayViewFactory implements Factory<PlaybackPresenter> {
  private final n.g<PlaybackPresenter> membersInjector;

  private final Provider<BaseView> presenterProvider;

  public PlayViewFactory(n.g<PlaybackPresenter> membersInjector,
      Provider<BaseView> presenterProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PlaybackPresenter get() {
    // Constructor injection happens first. Members are injected into the finished instance
    // afterwards.
    return MembersInjectors.injectMembers(membersInjector, new PlaybackPresenter(presenterProvider.get()));
  }

  public static Factory<PlaybackPresenter> create(
      n.g<PlaybackPresenter> membersInjector, Provider<BaseView> presenterProvider) {
    return new PlayViewFactory(membersInjector, presenterProvider);
  }
}
