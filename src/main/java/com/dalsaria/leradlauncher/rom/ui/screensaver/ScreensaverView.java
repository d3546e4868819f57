/*
 * The presenter hands a loaded screensaver list to the screen through this callback.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver;

import com.dalsaria.leradlauncher.rom.bean.Screensaver;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

public interface ScreensaverView extends BaseView {

    void showScreensavers(List<Screensaver> screensavers);
}
