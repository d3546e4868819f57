/*
 * Fills the dataSource field of an existing AppTopicPresenter from a provider, either through the
 * MembersInjector interface or the static helper. The field is written directly, so it must be
 * visible within this package.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import com.dalsaria.leradlauncher.rom.bll.datasource.AppTopicDataSource;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AppTopicPresenter_MembersInjector implements MembersInjector<AppTopicPresenter> {
  private final Provider<AppTopicDataSource> dataSourceProvider;

  public AppTopicPresenter_MembersInjector(Provider<AppTopicDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<AppTopicPresenter> create(
      Provider<AppTopicDataSource> dataSourceProvider) {
    return new AppTopicPresenter_MembersInjector(dataSourceProvider);
  }

  @Override
  public void injectMembers(AppTopicPresenter instance) {
    // A null instance fails early with a message rather than on the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether presenters share one data source depends on
    // the provider.
    instance.dataSource = dataSourceProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the explicit check, so a null instance fails on
   * the field write.
   */
  public static void injectDataSource(AppTopicPresenter instance,
      Provider<AppTopicDataSource> dataSourceProvider) {
    instance.dataSource = dataSourceProvider.get();
  }
}
