/*
 * Fills ActivePresenter's two injected fields, activeRepository and userRepository, from their
 * providers. injectMembers sets both fields in one call and rejects a null instance. The static
 * inject methods each set a single field from the provider given to them, and create wraps the
 * constructor. The factory calls injectMembers after constructing the presenter, so both
 * repositories are set before any presenter method runs.
 */
package com.dalsaria.leradlauncher.rom.ui.active;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivePresenterMembersInjector implements MembersInjector<ActivePresenter> {
  private final Provider<com.dalsaria.leradlauncher.rom.bll.datasource.DataServiceFive> activeRepositoryProvider;
  private final Provider<com.dalsaria.leradlauncher.rom.bll.datasource.HomeDataSource> userRepositoryProvider;

  public ActivePresenterMembersInjector(
      Provider<com.dalsaria.leradlauncher.rom.bll.datasource.DataServiceFive> activeRepositoryProvider,
      Provider<com.dalsaria.leradlauncher.rom.bll.datasource.HomeDataSource> userRepositoryProvider) {
    this.activeRepositoryProvider = activeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(ActivePresenter instance) {
    // A null instance fails at once with a NullPointerException rather than part-way through the
    // field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activeRepository = activeRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  public static MembersInjector<ActivePresenter> create(
      Provider<com.dalsaria.leradlauncher.rom.bll.datasource.DataServiceFive> activeRepositoryProvider,
      Provider<com.dalsaria.leradlauncher.rom.bll.datasource.HomeDataSource> userRepositoryProvider) {
    return new ActivePresenterMembersInjector(activeRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Sets only activeRepository from the given provider and leaves userRepository untouched;
   * injectUserRepository below does the same for the other field.
   */
  public static void injectActiveRepository(
      ActivePresenter instance,
      Provider<com.dalsaria.leradlauncher.rom.bll.datasource.DataServiceFive> activeRepositoryProvider) {
    instance.activeRepository = activeRepositoryProvider.get();
  }

  public static void injectUserRepository(
      ActivePresenter instance,
      Provider<com.dalsaria.leradlauncher.rom.bll.datasource.HomeDataSource> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
