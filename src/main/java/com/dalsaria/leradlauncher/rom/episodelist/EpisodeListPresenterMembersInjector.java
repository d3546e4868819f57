/*
 * Dagger members injector for EpisodeListPresenter: it fills the two package-visible API fields
 * from their providers, first detailService and then playService. It must run before loadEpisodes,
 * which calls playService.
 */
package com.dalsaria.leradlauncher.rom.episodelist;

import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.VideoPlayDetailApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EpisodeListPresenterMembersInjector implements MembersInjector<EpisodeListPresenter> {

  /**
   * Static setters let generated components assign a field without building an injector.
   */
  public static void injectDetailService(EpisodeListPresenter instance, MediaPlayRecordApi detailService) {
    instance.detailService = detailService;
  }

  public static void injectPlayService(EpisodeListPresenter instance, VideoPlayDetailApi playService) {
    instance.playService = playService;
  }

  private final Provider<MediaPlayRecordApi> detailServiceProvider;
  private final Provider<VideoPlayDetailApi> playServiceProvider;

  public EpisodeListPresenterMembersInjector(Provider<MediaPlayRecordApi> detailServiceProvider, Provider<VideoPlayDetailApi> playServiceProvider) {
    this.detailServiceProvider = detailServiceProvider;
    this.playServiceProvider = playServiceProvider;
  }

  @Override
  public void injectMembers(EpisodeListPresenter instance) {
    injectDetailService(instance, detailServiceProvider.get());
    injectPlayService(instance, playServiceProvider.get());
  }
}
