package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail;

import dagger.internal.b;

public final class SkipTailPresenter_Factory implements b<SkipTailPresenter> {
  /**
   * The view must be a SkipTailView, or the cast in the constructor throws ClassCastException.
   */
  public static SkipTailPresenter create(f.c.a.a.c.a view) {
    return new SkipTailPresenter(view);
  }
}
