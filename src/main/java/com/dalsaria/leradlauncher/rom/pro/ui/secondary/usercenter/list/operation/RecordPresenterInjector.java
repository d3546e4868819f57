/*
 * Dagger members injector that sets RecordPresenter's two package-private API fields, record API
 * first and film API second, drawing each from its provider on every injectMembers call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.operation;

import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;
import javax.inject.Provider;

public final class RecordPresenterInjector implements dagger.MembersInjector<RecordPresenter> {

  /**
   * Static setters let callers assign one field without building an injector.
   */
  public static void injectRecordRepo(RecordPresenter second, UserCenterApi repo) {
    second.recordRepo = repo;
  }

  public static void injectFilmRepo(RecordPresenter second, MediaPlayRecordApi filmRepo) {
    second.filmRepo = filmRepo;
  }

  private final Provider<UserCenterApi> repoProvider;
  private final Provider<MediaPlayRecordApi> filmRepoProvider;

  public RecordPresenterInjector(Provider<UserCenterApi> repoProvider, Provider<MediaPlayRecordApi> filmRepoProvider) {
    this.repoProvider = repoProvider;
    this.filmRepoProvider = filmRepoProvider;
  }

  @Override
  public void injectMembers(RecordPresenter instance) {
    injectRecordRepo(instance, repoProvider.get());
    injectFilmRepo(instance, filmRepoProvider.get());
  }
}
