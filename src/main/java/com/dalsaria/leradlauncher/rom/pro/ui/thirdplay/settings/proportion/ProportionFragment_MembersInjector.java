package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion;

public final class ProportionFragment_MembersInjector implements g.a<ProportionFragment> {
  /**
   * Sets the field directly, so presenter must stay visible within this package.
   */
  public static void injectPresenter(ProportionFragment instance, ProportionPresenter presenter) {
    instance.presenter = presenter;
  }
}
