/*
 * Dagger members injector that fills a presenter's playbackRepo and appRepo fields from two
 * providers. The presenter factory calls injectMembers right after construction. The static inject
 * methods set one field each for callers that hold only that provider.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import com.dalsaria.leradlauncher.rom.bll.datasource.AppOperationUseCase;
import com.dalsaria.leradlauncher.rom.bll.datasource.PlaybackDataSource;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PlaybackSourcePresenterMembersInjector implements MembersInjector<PlaybackSourcePresenter> {
  private final Provider<PlaybackDataSource> playbackRepoProvider;

  private final Provider<AppOperationUseCase> appRepoProvider;

  public PlaybackSourcePresenterMembersInjector(
      Provider<PlaybackDataSource> playbackRepoProvider,
      Provider<AppOperationUseCase> appRepoProvider) {  
    this.playbackRepoProvider = playbackRepoProvider;
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public void injectMembers(PlaybackSourcePresenter instance) {  
    // A null presenter fails here with a clear message, before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again, so two presenters share repositories only if the
    // providers are scoped.
    instance.playbackRepo = playbackRepoProvider.get();
    instance.appRepo = appRepoProvider.get();
  }

  public static MembersInjector<PlaybackSourcePresenter> create(
      Provider<PlaybackDataSource> playbackRepoProvider,
      Provider<AppOperationUseCase> appRepoProvider) {  
    return new PlaybackSourcePresenterMembersInjector(playbackRepoProvider, appRepoProvider);
  }

  /**
   * Sets just playbackRepo and leaves appRepo as it was, with no null check on the instance.
   */
  public static void injectPlaybackRepo(PlaybackSourcePresenter instance,
      Provider<PlaybackDataSource> playbackRepoProvider) {
    instance.playbackRepo = playbackRepoProvider.get();
  }

  /**
   * Sets only appRepo, so it can run separately from injectPlaybackRepo.
   */
  public static void injectAppRepo(PlaybackSourcePresenter instance,
      Provider<AppOperationUseCase> appRepoProvider) {
    instance.appRepo = appRepoProvider.get();
  }
}
