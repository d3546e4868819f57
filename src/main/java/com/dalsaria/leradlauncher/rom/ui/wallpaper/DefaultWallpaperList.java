/*
 * Flattens three loaded wallpaper groups and one built-in default entry into a single list, and
 * keeps the source lists and the presenter on fields.
 */
package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

class DefaultWallpaperList extends ArrayList<WallpaperBean> {

    WallpaperPresenter2 presenter;
    List functionItems;
    List usbItems;
    List localItems;

    DefaultWallpaperList(WallpaperPresenter2 presenter, List functionItems, List usbItems, List localItems) {
        this.presenter = presenter;
        this.functionItems = functionItems;
        this.usbItems = usbItems;
        this.localItems = localItems;
        // The addAll order fixes the display order: function tiles, then USB images, then local
        // images. An empty group adds nothing.
        addAll(functionItems);
        addAll(usbItems);
        addAll(localItems);
        // The built-in default wallpaper always comes last
        WallpaperBean lastItem = new WallpaperBean();
        lastItem.tag = "image_file";
        lastItem.localId = R.drawable.bg_first_screen_default;
        add(lastItem);
    }


}
