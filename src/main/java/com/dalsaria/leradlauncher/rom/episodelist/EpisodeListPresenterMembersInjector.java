package com.dalsaria.leradlauncher.rom.episodelist;

import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.VideoPlayDetailApi;

import g.a;

public final class EpisodeListPresenterMembersInjector implements a<EpisodeListPresenter> {

  /**
   * Sets the package-private detailService field directly.
   */
  public static void injectDetailService(EpisodeListPresenter instance, MediaPlayRecordApi detailService) {
    instance.detailService = detailService;
  }

  /**
   * playService must be set before loadEpisodes is called, because that request goes through it.
   */
  public static void injectPlayService(EpisodeListPresenter instance, VideoPlayDetailApi playService) {
    instance.playService = playService;
  }
}
