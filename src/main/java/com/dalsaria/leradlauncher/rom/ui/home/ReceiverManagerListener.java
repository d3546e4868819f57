/*
 * Handles receiver events delivered one second late from HomeActivity.registerEvents. Type 0
 * events pass their state to onNetworkChanged, and every event, whatever its type, restarts the
 * shared static web server.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.fileupload.WebServerManager;

class ReceiverManagerListener extends RxRequestHelper<ReceiverManagerEvent>.BaseSubscriber<ReceiverManagerEvent> {

    final HomeActivity homeActivity;

    ReceiverManagerListener(HomeActivity homeActivity, RxRequestHelper eventObservable) {
        this.homeActivity = homeActivity;
        eventObservable.super();
    }

    @Override
    public void doNext(ReceiverManagerEvent receiverManagerEvent) {
        if (receiverManagerEvent.getType() == 0) {
            this.homeActivity.onNetworkChanged(receiverManagerEvent.getState());
        }
        // The old server is stopped and dropped before a new one is created, so the static field
        // only ever holds the newest started instance.
        if (HomeActivity.webServerManager != null) {
            HomeActivity.webServerManager.stop();
            HomeActivity.webServerManager = null;
        }
        HomeActivity.webServerManager = new WebServerManager(RalrerixApplication.instance);
        HomeActivity.webServerManager.start();
    }

}
