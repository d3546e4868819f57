/*
 * Callbacks UTransmissionSetActivity implements to show USB images, report a saved count and run
 * the exit prompt.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.model.WallpaperItem;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

public interface UTransmissionView extends BaseView {
    void onSaveResult(Integer num);

    void confirmExit();

    void showItems(List<WallpaperItem> list);
}
