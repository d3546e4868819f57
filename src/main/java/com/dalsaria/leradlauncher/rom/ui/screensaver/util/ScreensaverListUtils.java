package com.dalsaria.leradlauncher.rom.ui.screensaver.util;

import android.text.TextUtils;

import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.model.WallpaperItem;

import java.util.List;

public class ScreensaverListUtils {

    /**
     * Gives each item the stored screensaver whose image is the item's picture, or null when the
     * list has none, so the items show the stored list as it is now.
     */
    public static void merge(List<WallpaperItem> items, List<Screensaver> screensavers) {
        for (WallpaperItem item : items) {
            WallpaperBean bean = item.getWallpaperBean();
            String image = TextUtils.isEmpty(bean.downloadUrl) ? bean.thumbLargeUrl : bean.downloadUrl;
            item.setScreensaver(null);
            if (screensavers == null || TextUtils.isEmpty(image)) {
                continue;
            }
            for (Screensaver screensaver : screensavers) {
                if (TextUtils.equals(image, screensaver.getImages())) {
                    item.setScreensaver(screensaver);
                    break;
                }
            }
        }
    }
}
