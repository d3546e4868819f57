/*
 * Reads channel data embedded in the installed APK of the running app. Every public method
 * resolves the APK path from the context's ApplicationInfo.sourceDir and hands that file to
 * ChannelParser, so nothing is cached and each call parses the file again. A missing path or no
 * parsed data yields null, except in getChannelOrDefault, which returns its default instead.
 */
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

/**
 * 渠道信息读取class
 */
public final class ChannelReader {

    private ChannelReader() {}

    @Nullable
    public static String getChannelFromMap(@NonNull Context context, @NonNull String key) {
        // The map is null when the APK path is missing or ChannelParser found nothing; a present
        // map that lacks the key also gives null.
        Map<String, String> map = getChannelMap(context);
        if (map == null) {
            return null;
        }
        return map.get(key);
    }

    /**
     * 获取渠道信息,如果找不到，则返回null
     *
     * @param context Context
     * @return 渠道信息
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        return getChannelOrDefault(context, null);
    }

    /**
     * 获取渠道信息,包括渠道名和K-V
     *
     * @param context Context
     * @return 渠道信息
     */
    @Nullable
    public static ChannelInfo getChannelInfo(@NonNull Context context) {
        String apkPath = getApkPath(context);
        // An empty or null path stops here, so ChannelParser is never handed a File built from it.
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return ChannelParser.getChannelInfo(new File(apkPath));
    }

    /**
     * 获取渠道信息的K-V
     *
     * @param context Context
     * @return 渠道信息
     */
    @Nullable
    public static Map<String, String> getChannelMap(@NonNull Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return ChannelParser.getChannelMap(new File(apkPath));
    }

    /**
     * 获取渠道信息,如果找不到，则返回默认值
     *
     * @param context             Context
     * @param defaultChannelValue 默认值
     * @return 渠道信息
     */
    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultChannelValue) {
        // The default is used only when no ChannelInfo exists; if one exists, its channel is
        // returned as is, even when that is null.
        ChannelInfo channelInfo = getChannelInfo(context);
        if (channelInfo == null) {
            return defaultChannelValue;
        }
        return channelInfo.getChannel();
    }

    /**
     * 获取apk文件路径
     *
     * @param context Context
     * @return apk文件路径
     */
    @Nullable
    private static String getApkPath(@NonNull Context context) {
        String apk = null;

        // Any Throwable from reading ApplicationInfo is swallowed, so callers see a null path
        // rather than an exception.
        try {
            final ApplicationInfo ai = context.getApplicationInfo();
            if (ai == null) {
                return null;
            }
            apk = ai.sourceDir;
        } catch (final Throwable ignored) {
        }

        return apk;
    }
}
