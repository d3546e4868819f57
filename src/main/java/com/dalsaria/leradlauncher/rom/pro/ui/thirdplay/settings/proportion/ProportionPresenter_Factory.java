package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion;

import dagger.internal.b;

public final class ProportionPresenter_Factory implements b<ProportionPresenter> {
  /**
   * The view must be a ProportionView, or the cast in the constructor throws ClassCastException.
   */
  public static ProportionPresenter create(f.c.a.a.c.a view) {
    return new ProportionPresenter(view);
  }
}
