package com.dalsaria.leradlauncher.rom.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;

/**
 * The state of the device's network connection.
 */
public class NetworkUtil {

    public static final int TYPE_ETHERNET = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_OTHER = 2;
    public static final int TYPE_NONE = 3;

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isConnected(context);
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isEthernet(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_ETHERNET;
    }

    /** 0 cable, 1 Wi-Fi, 2 another connection, 3 none. */
    public static int getNetworkType() {
        Context context = RalrerixApplication.instance;
        if (!isConnected(context)) {
            return TYPE_NONE;
        } else if (isEthernet(context)) {
            return TYPE_ETHERNET;
        } else if (isWifi(context)) {
            return TYPE_WIFI;
        }
        return TYPE_OTHER;
    }
}
