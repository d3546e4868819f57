/*
 * Reacts to connection events from the event bus while a WifiInfoDialog is open, writing the
 * dialog's package-private status, flag and IP fields directly.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.dialog;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.bean.event.WifiConningEvent;

class ConnectingSubscriber extends RxRequestHelper<WifiConningEvent>.BaseSubscriber<WifiConningEvent> {

    final WifiInfoDialog dialog;

    ConnectingSubscriber(WifiInfoDialog dialog, RxRequestHelper<WifiConningEvent> rxRequestHelper) {
        // Qualified super call: BaseSubscriber is an inner class of RxRequestHelper, so it needs
        // the helper instance as its outer object.
        rxRequestHelper.super();
        this.dialog = dialog;
    }

    @Override
    public void doNext(WifiConningEvent wifiConningEvent) {
        // An "error" event closes the dialog, which also unregisters this subscription; "success"
        // clears connecting before posting, so the runnable then shows the local IP; any other
        // type shows the connecting text.
        if (TextUtils.equals(wifiConningEvent.type, "error")) {
            dialog.dismiss();
        } else if (TextUtils.equals(wifiConningEvent.type, "success")) {
            dialog.statusText.setText("已连接");
            dialog.connecting = false;
            dialog.ipText.post(new IpRefreshRunnable(this));
        } else {
            dialog.statusText.setText("正在链接中");
        }
    }

    class IpRefreshRunnable implements Runnable {

        final ConnectingSubscriber subscriber;

        IpRefreshRunnable(ConnectingSubscriber subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void run() {
            dialog.ipText.setText(dialog.connecting ? "" : dialog.getLocalIp());
        }
    }
}
