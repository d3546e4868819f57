package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import g.a;

// Injection code for Fragment
public final class MainFragmentInjector implements a<MainFragment> {

  /**
   * Sets presenter2; the fragment must not use it before this runs.
   */
  public static void injectPresenter(MainFragment instance, MainPresenter presenter) {
    instance.presenter2 = presenter;
  }
}
