package com.dalsaria.leradlauncher.rom.ui.statusbar;

import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.yangqi.rom.launcher.free.R;

/**
 * The connection shown in the status bar, from NetworkUtil's network type.
 */
public class StatusBarModel {

    public enum NetworkState {
        NONE(R.drawable.ic_status_wifi_none),
        ETHERNET(R.drawable.ic_status_ethernet),
        WIFI(R.drawable.ic_status_wifi_strong),
        MOBILE(R.drawable.ic_status_mobile);

        private final int iconRes;

        NetworkState(int iconRes) {
            this.iconRes = iconRes;
        }

        public int getIconRes() {
            return iconRes;
        }
    }

    static NetworkState currentNetworkState() {
        switch (NetworkUtil.getNetworkType()) {
            case NetworkUtil.TYPE_NONE:
                return NetworkState.NONE;
            case NetworkUtil.TYPE_ETHERNET:
                return NetworkState.ETHERNET;
            case NetworkUtil.TYPE_WIFI:
                return NetworkState.WIFI;
            default:
                return NetworkState.MOBILE;
        }
    }
}
