package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail;

public final class SkipTailFragment_MembersInjector implements g.a<SkipTailFragment> {
  /**
   * Sets the field directly, so presenter must stay visible within this package.
   */
  public static void injectPresenter(SkipTailFragment instance, SkipTailPresenter presenter) {
    instance.presenter = presenter;
  }
}
