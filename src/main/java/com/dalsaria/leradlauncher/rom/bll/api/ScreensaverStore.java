/*
 * Declares storage for the screensaver list: reading it, saving or refreshing a new list with a
 * consumer and action callback, and locating its directory plus the main, temporary and cache
 * files.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.xfunc.function.Action;
import com.dalsaria.xfunc.function.Consumer;

import java.io.File;
import java.util.List;

public interface ScreensaverStore {

    File getScreensaverDirectory();

    void saveScreensavers(List<Screensaver> screensavers, Consumer<List<Screensaver>> consumer, Action action);

    List<Screensaver> getScreensavers();

    void refreshScreensavers(List<Screensaver> screensavers, Consumer<List<Screensaver>> consumer, Action action);

    File getScreensaverFile();

    File getScreensaverTempFile();

    File getScreensaverCacheFile();
}
