/*
 * Dagger factory for SkipTailPresenter: get obtains a BaseView from the provider and create builds
 * a new presenter around it, so every get call returns a separate instance.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SkipTailPresenter_Factory implements Factory<SkipTailPresenter> {
  public static SkipTailPresenter create(com.dalsaria.mvparchitecture.viewer.BaseView view) {
    return new SkipTailPresenter(view);
  }

  private final Provider<com.dalsaria.mvparchitecture.viewer.BaseView> viewProvider;

  public SkipTailPresenter_Factory(Provider<com.dalsaria.mvparchitecture.viewer.BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SkipTailPresenter get() {
    return create(viewProvider.get());
  }
}
