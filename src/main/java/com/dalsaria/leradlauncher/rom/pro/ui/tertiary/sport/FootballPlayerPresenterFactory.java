/*
 * Dagger factory for the presenter: each get() builds a new FootballPlayerPresenter from the
 * BaseView the provider supplies. The API field is filled separately by
 * FootballPlayerPresenterMembersInjector.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class FootballPlayerPresenterFactory implements Factory<FootballPlayerPresenter> {

  public static FootballPlayerPresenter newInstance(BaseView view) {
    return new FootballPlayerPresenter(view);
  }

  private final Provider<BaseView> viewProvider;

  public FootballPlayerPresenterFactory(Provider<BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FootballPlayerPresenter get() {
    return newInstance(viewProvider.get());
  }
}
