/*
 * Restarts the home screen when a RestartEvent arrives. It finishes the current HomeActivity,
 * starts a new one through start2, and sets AppState.restarted so the new instance skips the
 * boot-source launch.
 */
package com.ralrerix.launcher.home;

import com.dalsaria.leradlauncher.rom.state.AppState;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.ui.setting.RestartEvent;

class RestartEventObserver extends RxRequestHelper<RestartEvent>.BaseSubscriber<RestartEvent> {
    final HomeActivity homeActivity;

    RestartEventObserver(HomeActivity homeActivity, RxRequestHelper subscription) {
        subscription.super();
        this.homeActivity = homeActivity;
    }

    @Override
    public void doNext(RestartEvent event) {
        homeActivity.finish();
        HomeActivity.start2(homeActivity);
        AppState.restarted = true;
    }
}
