/*
 * Callbacks a presenter uses to update the wallpaper screen: merge screensavers, replace or append
 * items, and report a deletion's success for a list position.
 */
package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.model.WallpaperItem;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

public interface WallpaperView extends BaseView {
    void showScreensavers(List<Screensaver> screensavers);
    void showCustomItems(List<WallpaperItem> items);
    void showItems(List<WallpaperItem> items);
    void onItemDeleted(boolean success, int position);
}
