/*
 * Dagger members injector that sets two data-source fields on the presenter, each from its own
 * provider. injectMembers sets both after a null check. The two static helpers each set one field
 * and skip the check. FilmTopicPresenter_Factory runs this injector right after it constructs the
 * presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.topic;

import com.dalsaria.leradlauncher.rom.bll.datasource.FilmTopicDataSource;
import com.dalsaria.leradlauncher.rom.bll.datasource.MediaPlayRecordDataSource;

import javax.inject.Provider;

public final class FilmTopicPresenterMembersInjector implements dagger.MembersInjector<FilmTopicPresenter> {
  /**
   * Supplies the data source assigned to the presenter's topicInteractor field.
   */
  private final Provider<FilmTopicDataSource> topicInteractorProvider;
  /**
   * Supplies the play-record data source assigned to the presenter's collectInteractor field.
   */
  private final Provider<MediaPlayRecordDataSource> collectInteractorProvider;

  public FilmTopicPresenterMembersInjector(
      Provider<FilmTopicDataSource> topicInteractorProvider,
      Provider<MediaPlayRecordDataSource> collectInteractorProvider) {
    this.topicInteractorProvider = topicInteractorProvider;
    this.collectInteractorProvider = collectInteractorProvider;
  }

  public static dagger.MembersInjector<FilmTopicPresenter> create(
      Provider<FilmTopicDataSource> topicInteractorProvider,
      Provider<MediaPlayRecordDataSource> collectInteractorProvider) {
      return new FilmTopicPresenterMembersInjector(
          topicInteractorProvider, collectInteractorProvider);
  }

  @Override
  public void injectMembers(FilmTopicPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs on every injection, topic source first, so the providers' scopes decide
    // whether instances are shared.
    instance.topicInteractor = topicInteractorProvider.get();
    instance.collectInteractor = collectInteractorProvider.get();
  }

  public static void injectTopicInteractor(
      FilmTopicPresenter instance, Provider<FilmTopicDataSource> topicInteractorProvider) {
    // Sets only this one field, and a null instance throws on the write.
    instance.topicInteractor = topicInteractorProvider.get();
  }

  public static void injectCollectInteractor(
      FilmTopicPresenter instance,
      Provider<MediaPlayRecordDataSource> collectInteractorProvider) {
    // Sets only this one field, and a null instance throws on the write.
    instance.collectInteractor = collectInteractorProvider.get();
  }
}
