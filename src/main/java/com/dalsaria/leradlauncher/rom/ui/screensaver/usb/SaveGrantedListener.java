/*
 * Runs when storage permission is granted after the save was confirmed. It turns the first count
 * selected WallpaperItems into WallpaperBeans and hands them to the page's presenter along with
 * the page's fromWallpaper flag.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.model.WallpaperItem;
import com.dalsaria.leradlauncher.rom.ui.wifi.util.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

class SaveGrantedListener implements PermissionHelper.GrantedListener {
    final SaveConfirmCallback confirm;

    SaveGrantedListener(SaveConfirmCallback confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onGranted() {
        List<WallpaperBean> paths = new ArrayList<>();
        // confirmExit builds count as selected.size(), so every selected item is copied.
        for (int i = 0; i < this.confirm.count; i++) {
            paths.add(((WallpaperItem) this.confirm.selected.get(i)).getWallpaperBean());
        }
        this.confirm.activity.presenter.copyWallpapers(paths, this.confirm.activity.fromWallpaper);
    }
}
