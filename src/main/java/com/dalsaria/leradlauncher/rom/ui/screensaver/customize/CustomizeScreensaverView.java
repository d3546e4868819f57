/*
 * Callbacks the presenter uses to update the screen: showImages replaces the list, showWallpapers
 * appends imports, onScreensaverSet carries store results and onImageDeleted reports a removal by
 * position.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.model.WallpaperItem;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

/**
 * 定义屏保的管理、设置接口
 */
public interface CustomizeScreensaverView extends BaseView {

    void showWallpapers(List<WallpaperItem> list);

    void onScreensaverSet(List<Screensaver> screensavers);

    void showImages(List<WallpaperItem> images);

    void onImageDeleted(boolean success,int pos);
}
