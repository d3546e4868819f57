/*
 * Handles network-change events for WifiActivity. When the device is on Ethernet, it shows a
 * toast, switches the Wi-Fi side off through showLocationDisabled and closes any open password
 * dialog. Other network types are ignored.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.bean.event.NetworkChangeEvent;
import com.dalsaria.leradlauncher.rom.fileupload.util.Network;

class NetworkChangeObserver extends RxRequestHelper<NetworkChangeEvent>.BaseSubscriber<NetworkChangeEvent> {
    final WifiActivity activity;

    NetworkChangeObserver(WifiActivity activity, RxRequestHelper<NetworkChangeEvent> resource) {
        // The base subscriber is an inner class of RxRequestHelper, so it has to be constructed
        // against the helper instance it was registered with.
        resource.super();
        this.activity = activity;
    }

    @Override
    public void doNext(NetworkChangeEvent networkChangeEvent) {
        if (Network.getNetworkType(
                activity.connectedHeader.getContext())
                == Network.NetWorkType.ETHERNET) {
            WifiUtils.showToast("ETHERNET");
            activity.showLocationDisabled();
            if (activity.passwordDialog != null && activity.passwordDialog.isShowing()) {
                activity.passwordDialog.dismiss();
            }

        }
    }

}
