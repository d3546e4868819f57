package com.dalsaria.alps.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalsaria.alps.AlpsManager;

/**
 * 网络状态变化的广播接收者：网络连上时交给 AlpsManager 上传未上传的事件。
 */
public class NetworkStatusChangeReceiver extends BroadcastReceiver {

    public IntentFilter getIntentFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        AlpsManager.getInstance().dispatchNetWorkConnectMessage(info != null && info.isConnected());
    }
}
