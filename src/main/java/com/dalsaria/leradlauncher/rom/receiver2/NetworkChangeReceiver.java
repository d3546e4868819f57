/*
 * Listens for connectivity broadcasts and classifies the current network through NetworkUtil. It
 * posts the result on the EventBus as a ReceiverManagerEvent tagged "NET_WORK_RECEIVER".
 */
package com.dalsaria.leradlauncher.rom.receiver2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.receiver3.BaseActionReceiver;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;

public class NetworkChangeReceiver extends BaseActionReceiver {
    public NetworkChangeReceiver() {
        // The filter field comes from BaseActionReceiver; getFilter returns it so ReceiverRegistry
        // can register the receiver.
        filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void handleIntent(Context context, Intent intent) {
        int networkType;
        // The checks run in this order: no network gives 3, ethernet gives 2 even if wifi is also
        // reported, wifi gives 1, and any other available network gives 0.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            networkType = 3;
        } else if (NetworkUtil.isEthernet(context)) {
            networkType = 2;
        } else if (NetworkUtil.isWifi(context)) {
            networkType = 1;
        } else {
            networkType = 0;
        }
        ReceiverManagerEvent receiverManagerEvent = new ReceiverManagerEvent(networkType, "NET_WORK_RECEIVER", 0);
        EventBus.getInstance().post(receiverManagerEvent);
    }


    @Override
    public IntentFilter getFilter() {
        return filter;
    }

}
