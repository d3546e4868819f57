/*
 * Holds three constant focus-background margin presets, for video items, apk items and everything
 * else. The default shares its first and third values with the apk preset and its fourth with the
 * video preset.
 */
package com.dalsaria.yggdrasill.filemanager.helper;

import com.dalsaria.yggdrasill.filemanager.view.FileManagerFocusedBgItem;

public class FileManagerFocusedBgHelper {

    /**
     * 焦点背景边框位移
     */
    public static final FileManagerFocusedBgItem.FocusedBgMargin FOCUSED_MARGIN_VIDEO = new FileManagerFocusedBgItem.FocusedBgMargin(
            -36, -22, -36, -52);
    public static final FileManagerFocusedBgItem.FocusedBgMargin FOCUSED_MARGIN_APK = new FileManagerFocusedBgItem.FocusedBgMargin(
            -37, -22, -37, -49);
    public static final FileManagerFocusedBgItem.FocusedBgMargin FOCUSED_MARGIN_DEFAULT = new FileManagerFocusedBgItem.FocusedBgMargin(
            -37, -22, -37, -52);

}
