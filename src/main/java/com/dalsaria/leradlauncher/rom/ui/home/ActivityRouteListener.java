/*
 * Handles route events on the home screen. A RouteEvent whose target is VideoSecondaryActivity
 * switches the home activity into video mode, and one whose target is ChildFinishQuitActivity
 * starts that screen from the home activity; any other target is ignored.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.bll.event.RouteEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryActivity;

class ActivityRouteListener extends RxRequestHelper<RouteEvent>.BaseSubscriber<RouteEvent> {

    final HomeActivity homeActivity;

    ActivityRouteListener(HomeActivity homeActivity, RxRequestHelper eventObservable) {
        this.homeActivity = homeActivity;
        // BaseSubscriber is an inner class of RxRequestHelper, so this qualified super call binds
        // the subscriber to the same helper instance it is subscribed to.
        eventObservable.super();
    }

    public void doNext(RouteEvent routEvent) {
        if (routEvent.getTarget() == VideoSecondaryActivity.class) {
            this.homeActivity.enterVideoMode();
        } else if (routEvent.getTarget() == ChildFinishQuitActivity.class) {
            ChildFinishQuitActivity.start(homeActivity);
        }
    }
}
