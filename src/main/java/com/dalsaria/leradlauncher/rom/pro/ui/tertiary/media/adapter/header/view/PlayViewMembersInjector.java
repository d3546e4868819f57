/*
 * Sets the playbackPresenter field of a MediaHeaderItemPlayView from a PlaybackPresenter provider,
 * through either injectMembers or the static injectProvider helper.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import javax.inject.Provider;

public final class PlayViewMembersInjector implements dagger.MembersInjector<MediaHeaderItemPlayView> {
  private final Provider<PlaybackPresenter> provider;

  public PlayViewMembersInjector(Provider<PlaybackPresenter> provider) {
    this.provider = provider;
  }

  public static dagger.MembersInjector<MediaHeaderItemPlayView> create(Provider<PlaybackPresenter> provider) {
    return new PlayViewMembersInjector(provider);
  }

  @Override
  public void injectMembers(MediaHeaderItemPlayView instance) {
    // A null target is rejected before the provider is called, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.playbackPresenter = provider.get();
  }

  public static void injectProvider(MediaHeaderItemPlayView instance,
      Provider<PlaybackPresenter> provider) {
    // This is the same assignment as injectMembers, but without the null check on the instance.
    instance.playbackPresenter = provider.get();
  }
}
