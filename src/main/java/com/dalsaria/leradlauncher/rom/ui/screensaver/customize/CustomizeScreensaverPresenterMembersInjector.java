package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;

public final class CustomizeScreensaverPresenterMembersInjector {
  private CustomizeScreensaverPresenterMembersInjector() {
  }

  public static void injectDataSource(CustomizeScreensaverPresenter instance, ScreensaverStore dataSource) {
    instance.wallpaperModel = dataSource;
  }
}
