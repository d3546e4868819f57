package com.dalsaria.leradlauncher.rom.media.detail;

import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailApi;
import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;

import g.a;

/**
 * Sets the presenter's three API fields. These must run before any load method, because the
 * presenter dereferences them without null checks.
 */
public final class MediaDetailPresenter_MembersInjector
    implements a<MediaDetailPresenter> {

  public static void injectMediaDetailInteractor(
      MediaDetailPresenter instance, MediaDetailApi mediaDetailInteractor) {
    instance.mediaDetailInteractor = mediaDetailInteractor;
  }

  public static void injectPlayRecordInteractor(
      MediaDetailPresenter instance, MediaPlayRecordApi playRecordInteractor) {
    instance.playRecordInteractor = playRecordInteractor;
  }

  public static void injectJumpInteractor(
      MediaDetailPresenter instance, UserCenterApi jumpInteractor) {
    instance.jumpInteractor = jumpInteractor;
  }
}
