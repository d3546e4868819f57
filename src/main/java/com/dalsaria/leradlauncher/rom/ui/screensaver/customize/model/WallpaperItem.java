package com.dalsaria.leradlauncher.rom.ui.screensaver.customize.model;

import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;

/**
 * One tile of the wallpaper, screensaver and USB grids: the picture, the stored screensaver record
 * that uses it (null when none) and its selection mark on the USB screen (null when unselected).
 */
public class WallpaperItem {
    private final WallpaperBean wallpaperBean;
    private Screensaver screensaver;
    private Integer selectedIndex;

    public WallpaperItem(WallpaperBean wallpaperBean) {
        this.wallpaperBean = wallpaperBean;
    }

    public WallpaperBean getWallpaperBean() {
        return wallpaperBean;
    }

    public Screensaver getScreensaver() {
        return screensaver;
    }

    public void setScreensaver(Screensaver screensaver) {
        this.screensaver = screensaver;
    }

    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
