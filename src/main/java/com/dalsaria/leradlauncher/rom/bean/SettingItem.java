/*
 * Describes one entry in a settings list: an id, title, optional icon and styled title, a boxed
 * toggle state and a SettingType, ordered by sort.
 */
package com.dalsaria.leradlauncher.rom.bean;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;

public class SettingItem implements Comparable<SettingItem> {
    /**
     * These ids are held as strings to match the String id field.
     */
    public static final String BOOT_SETTING_ID = "15";
    public static final String HIDE_APP_ID = "16";
    public static final String PASSWORD_LOCK_ID = "17";
    public static final String XIAOMI_SIGNAL_SOURCE_BOOT_ID = "18";

    public String id;
    public String title;
    public String packageName;
    public int sort;
    public SettingType type;
    public Drawable iconDrawable;
    public SpannableString spannableTitle;
    /**
     * These are boxed Booleans, so they can be null as well as true or false, and unboxing a null
     * throws.
     */
    public Boolean toggle;
    public Boolean isNeedBuy;

    @Override
    public int compareTo(@NonNull SettingItem settingItem) {
        // Sorts ascending by sort: items with sort 3 and 5 give 3 - 5 = -2, so the first sorts
        // ahead. Equal sort values compare as 0, with no further tie-break.
        return this.sort - settingItem.sort;
    }

    public enum SettingType {
        BOOT_SETTING, // 开机自启动
        HIDE_APP, // 隐藏应用
        PASSWORD_LOCK, // 密码锁屏
        FILE_TRANSFER, // 文件传输
        LIGHTNING_LIVE, // 闪电点播
        SIGNAL_SOURCE, // 信号源
        XIAOMI_SIGNAL_SOURCE_BOOT, // 小米信号源开机自启动
        DARK_THEME, // 深色主题

        SYSTEM_LAUNCHER, // 设置系统默认桌面
        HOME_KEY_TIP, // home键提示

        SCREENSAVER, // 屏保设置
        WALLPAPER, // 壁纸设置
        LOCATION, // 修改位置
        WIFI_SETTING, // wifi设置
        SYSTEM_SETTING, // 系统设置
        UPDATE, // 固件更新
        RESET_LOCK, // 误删除开关
        BOOT_LOCK, // 开机锁开关
        CHILD_LOCK, //儿童模式后台锁屏控制开关
        LOW_PERFORMANCE, // 低配模式


    }
}
