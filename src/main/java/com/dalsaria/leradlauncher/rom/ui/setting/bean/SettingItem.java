/*
 * Holds the data for one row of a settings list: display text, an icon, a kind taken from the
 * nested enum, and optional checked and enabled flags.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.bean;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

public class SettingItem {
    public String title;
    public SpannableString description;
    public Drawable icon;
    public SettingType type;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and unboxing a null
     * value throws a NullPointerException.
     */
    public Boolean checked;
    public Boolean enabled;
    public String subtitle;
    public String summary;

    public enum SettingType {
        SYSTEM_LAUNCHER,
        HIDE_APP,
        FILE_TRANSFER,
        PASSWORD_LOCK, //密码锁
        RESET_LOCK,
        BOOT_LOCK,
        CHILD_LOCK,
        BOOT_SETTING,
        DARK_THEME,
        LIGHTNING_LIVE,
        SIGNAL_SOURCE,
        SCREENSAVER,
        HOME_KEY_TIP,
        WIFI_SETTING,
        SYSTEM_SETTING,//系统设置
        XIAOMI_SIGNAL_SOURCE_BOOT,
        UPDATE
    }

    public static final String CODE_15 = "15";
    public static final String CODE_16 = "16";
    public static final String CODE_17 = "17";
    public static final String CODE_18 = "18";

}
