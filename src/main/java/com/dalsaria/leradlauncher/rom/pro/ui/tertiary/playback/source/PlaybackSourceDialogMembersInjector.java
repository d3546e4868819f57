/*
 * Dagger members injector that sets a dialog's presenter field from a provider. Each injection
 * calls provider.get() again, so the presenter's scope decides whether instances are shared.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PlaybackSourceDialogMembersInjector implements MembersInjector<PlaybackSourceDialog> {
  private final Provider<PlaybackSourcePresenter> presenterProvider;

  public PlaybackSourceDialogMembersInjector(
      Provider<PlaybackSourcePresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PlaybackSourceDialog instance) {  
    // A null target fails at once with a clear message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PlaybackSourceDialog> create(
      Provider<PlaybackSourcePresenter> presenterProvider) {  
    return new PlaybackSourceDialogMembersInjector(presenterProvider);
  }

  /**
   * Static form for callers that already hold a provider; unlike injectMembers it does no null
   * check on the instance.
   */
  public static void injectPresenter(PlaybackSourceDialog instance,
      Provider<PlaybackSourcePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
