/*
 * Handles network-change events from the bus for HomeActivity. For a type-0 event with a state
 * other than 3, it marks the activity connected and loads the weather into the title view. Every
 * type-0 event stops the title's state-bar animation. Events of every type then restart the shared
 * web server.
 */
package com.ralrerix.launcher.home;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.fileupload.WebServerManager;

class NetEventObserver extends RxRequestHelper<ReceiverManagerEvent>.BaseSubscriber<ReceiverManagerEvent> {
    final HomeActivity homeActivity;

    NetEventObserver(HomeActivity homeActivity, RxRequestHelper subscription) {
        subscription.super();
        this.homeActivity = homeActivity;
    }

    @Override
    public void doNext(ReceiverManagerEvent receiverManagerEvent) {
        if (receiverManagerEvent.getType() == 0) {
            if (receiverManagerEvent.getState() != 3) {
                homeActivity.netConnected = true;
                homeActivity.sourcePresenter.loadWeather(entity -> this.homeActivity.titleView.setWeather(entity), text -> this.homeActivity.titleView.setStateBarText(text));
            }
            homeActivity.titleView.stopStateBar();
        }
        // The old static server is stopped and cleared before a new one is created, so only one
        // server is referenced at a time.
        if (HomeActivity.webServerManager != null) {
            HomeActivity.webServerManager.stop();
            HomeActivity.webServerManager = null;
        }
        HomeActivity.webServerManager = new WebServerManager(RalrerixApplication.instance);
        HomeActivity.webServerManager.start();
    }
}
