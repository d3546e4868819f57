/*
 * Fills the three API fields of MediaDetailPresenter through Dagger's MembersInjector contract. It
 * holds one provider per API type, and injectMembers takes one instance from each and assigns it
 * straight to the presenter's package-private fields. The static inject methods make the same
 * assignments one field at a time.
 */
package com.dalsaria.leradlauncher.rom.media.detail;

import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailApi;
import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MediaDetailPresenter_MembersInjector
    implements MembersInjector<MediaDetailPresenter> {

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

  /**
   * Each provider is asked again on every injectMembers call, so whether presenters share
   * instances depends on how each API type is bound.
   */
  private final Provider<MediaDetailApi> mediaDetailInteractorProvider;
  private final Provider<MediaPlayRecordApi> playRecordInteractorProvider;
  private final Provider<UserCenterApi> jumpInteractorProvider;

  public MediaDetailPresenter_MembersInjector(Provider<MediaDetailApi> mediaDetailInteractorProvider, Provider<MediaPlayRecordApi> playRecordInteractorProvider, Provider<UserCenterApi> jumpInteractorProvider) {
    this.mediaDetailInteractorProvider = mediaDetailInteractorProvider;
    this.playRecordInteractorProvider = playRecordInteractorProvider;
    this.jumpInteractorProvider = jumpInteractorProvider;
  }

  /**
   * Assigns all three fields in one call. It must run before the presenter's load methods use
   * them.
   */
  @Override
  public void injectMembers(MediaDetailPresenter instance) {
    injectMediaDetailInteractor(instance, mediaDetailInteractorProvider.get());
    injectPlayRecordInteractor(instance, playRecordInteractorProvider.get());
    injectJumpInteractor(instance, jumpInteractorProvider.get());
  }
}
