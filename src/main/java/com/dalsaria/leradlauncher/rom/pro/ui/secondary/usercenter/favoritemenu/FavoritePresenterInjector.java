package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favoritemenu;

import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;

/**
 * Both setters must run before the presenter's delete methods are used, since they fill the
 * package-private API fields.
 */
public final class FavoritePresenterInjector implements g.a<FavoritePresenter> {
  public static void injectTopicCase(FavoritePresenter instance, MediaPlayRecordApi topicCase) {
    instance.topicCase = topicCase;
  }

  public static void injectAllCase(FavoritePresenter instance, UserCenterApi allCase) {
    instance.allCase = allCase;
  }
}
