/*
 * Reads and writes boolean flags in the app's private SharedPreferences files, choosing the file
 * by SpName and the key string by SpKey. Every call reaches the preferences through the
 * Application held by the ProviderApplication singleton, so that must be set before any call.
 * Writers open a fresh editor per call and commit it at once. The Config variants fix the file to
 * CONFIG.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;

public class SpUtil {

    /**
     * Reads from the config file and returns defValue when the key was never written there.
     */
    public static boolean getConfigBoolean(SpKey spKey, boolean defValue) {
        return getBoolean2(SpName.CONFIG, spKey, defValue);
    }

    public static boolean getBoolean2(SpName name, SpKey key, boolean defValue) {
        return getPreferences(name).getBoolean(key.key, defValue);
    }

    public static SharedPreferences getPreferences(SpName name) {
        Context context = ProviderApplication.INSTANCE.getApplication();
        // MODE_PRIVATE keeps the file readable and writable only by this app.
        return context.getSharedPreferences(name.name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(SpName name) {
        return getPreferences(name).edit();
    }

    public static void putConfigBoolean(SpKey spKey, boolean value) {
        putBoolean(SpName.CONFIG, spKey, value);
    }

    /**
     * commit() writes to disk on the calling thread and blocks until it finishes, and its success
     * result is not passed back to the caller.
     */
    public static void putBoolean(SpName name, SpKey key, boolean value) {
        SharedPreferences.Editor editor = getEditor(name);
        editor.putBoolean(key.key, value);
        editor.commit();
    }

    public static void removeConfig(SpKey key) {
        remove(SpName.CONFIG, key);
    }

    /**
     * Removing a key that was never set leaves the file as it was; a later read then yields the
     * caller's default.
     */
    public static void remove(SpName name, SpKey key) {
        SharedPreferences.Editor editor = getEditor(name);
        editor.remove(key.key);
        editor.commit();
    }

    /**
     * Each constant carries the literal key stored in the file, so changing a string leaves values
     * saved under the old key unread.
     */
    public enum SpKey {
        BaiDU_MAP_LOCATION_CITY("location_city"),
        BaiDU_MAP_LOCATION_PROVINCE("location_province"),
        BaiDU_MAP_LOCATION_AREA("location_area"),
        LOCATION_CONVERT_CODE("location_convert_code"),
        //新手引导：频道管理
        NEWBIE_CHANNEL_MANAGER("newbie_channel_manager"),
        //是否忽略当前版本版本更新引导的提示框
        MINE_APP_IGNORE_UPDATE("mine_app_ignore_update"),
        //视频播放设置---引导
        VIDEO_PLAY_SETTING_GUIDE("video_play_setting_guide"),
        //看它的设置连续升级版本提示引导
        LOOK_AT_IT_SETTING_GUIDE_UPDATE("look_at_it_setting_guide_update"),
        //提示有4K资源
        VIDEO_PLAY_NOTICE_4K("video_play_notice_4k");

        public String key;

        SpKey(String key) {
            this.key = key;
        }
    }

    /**
     * Each constant's string is the preferences file name, so CONFIG and NAME_NEWBIE keep their
     * keys in separate files.
     */
    public enum SpName {
        CONFIG("config"),
        NAME_NEWBIE("newbie");

        public String name;

        SpName(String name) {
            this.name = name;
        }
    }
}
