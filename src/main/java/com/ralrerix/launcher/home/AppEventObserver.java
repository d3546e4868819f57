/*
 * Reacts to AppEvent instances from the bus subscription that HomeActivity registers. If the event
 * names the video-secondary class, it opens the media list; if it names the child-quit class, it
 * starts that screen; any other class is ignored.
 */
package com.ralrerix.launcher.home;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.bll.event.AppEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryActivity;

class AppEventObserver extends RxRequestHelper<AppEvent>.BaseSubscriber<AppEvent> {
    final HomeActivity homeActivity;

    AppEventObserver(HomeActivity homeActivity, RxRequestHelper subscription) {
        // A qualified superclass call binds this inner-class subscriber to the given
        // RxRequestHelper as its enclosing instance.
        subscription.super();
        this.homeActivity = homeActivity;
    }

    @Override
    public void doNext(AppEvent event) {
        if (event.getActivityClass() == VideoSecondaryActivity.class) {
            this.homeActivity.openMediaList();
        } else if (event.getActivityClass() == ChildFinishQuitActivity.class) {
            ChildFinishQuitActivity.start(this.homeActivity);
        }
    }

}
