package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public final class CustomizeScreensaverPresenterFactory {
  private CustomizeScreensaverPresenterFactory() {
  }

  public static CustomizeScreensaverPresenter newInstance(BaseView view) {
    return new CustomizeScreensaverPresenter(view);
  }
}
