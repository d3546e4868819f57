/*
 * Reads the distribution channel of the installed package through ChannelReader, caches it in a
 * static field and falls back to qsj_test when none is found. The boolean checks below all compare
 * against that cached value.
 */
package com.dalsaria.leradlauncher.rom.bll.util;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;

import com.meituan.android.walle.ChannelReader;

public final class ChannelUtils {
    /**
     * Filled lazily on first use and reused afterwards.
     */
    private static String channel;


    public static String getChannel() {
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelReader.getChannel(ProviderApplication.INSTANCE.getApplication());
        }
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelReader.getChannel(ProviderApplication.INSTANCE.getApplication());
        }

        if (TextUtils.isEmpty(channel)) {
            // The fallback is cached as well, so the package is not read again and isTestChannel
            // returns true.
            channel = "qsj_test";
        }
        return channel;
    }


    public static boolean isNalanChannel(){
        return "qsj_nalan".equals(getChannel());
    }

    /**
     * Devices of the activation channel (the one whose VIP cards lead to buying an activation code)
     * must be activated before use.
     */
    public static boolean isActivationRequired(){
        // Activation is required exactly when the channel is qsj_nalan.
        return isNalanChannel();
    }

    public static boolean isTestChannel(){
        return "qsj_test".equals(getChannel());
    }
}
