/*
 * Fills a FavoritePresenter's two package-visible API fields from separate providers.
 * injectMembers sets the record API first and the user-center API second, calling each provider
 * once for each injection.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favoritemenu;

import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;
import javax.inject.Provider;

public final class FavoritePresenterInjector implements dagger.MembersInjector<FavoritePresenter> {
  public static void injectTopicCase(FavoritePresenter instance, MediaPlayRecordApi topicCase) {
    instance.topicCase = topicCase;
  }

  public static void injectAllCase(FavoritePresenter instance, UserCenterApi allCase) {
    instance.allCase = allCase;
  }

  private final Provider<MediaPlayRecordApi> topicCaseProvider;
  private final Provider<UserCenterApi> allCaseProvider;

  public FavoritePresenterInjector(Provider<MediaPlayRecordApi> topicCaseProvider, Provider<UserCenterApi> allCaseProvider) {
    this.topicCaseProvider = topicCaseProvider;
    this.allCaseProvider = allCaseProvider;
  }

  /**
   * Both fields must be set before deleteTopic or deleteAll runs, because each method uses one of
   * them.
   */
  @Override
  public void injectMembers(FavoritePresenter instance) {
    injectTopicCase(instance, topicCaseProvider.get());
    injectAllCase(instance, allCaseProvider.get());
  }
}
