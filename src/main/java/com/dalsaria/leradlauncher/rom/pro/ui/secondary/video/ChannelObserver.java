/*
 * Handles release events for VideoSecondaryActivity: stores the release on the activity, then asks
 * the presenter to subscribe to that release's aid.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.event.ReleaseEvent;

class ChannelObserver extends RxRequestHelper<ReleaseEvent>.BaseSubscriber<ReleaseEvent> {
    final VideoSecondaryActivity outer;

    ChannelObserver(VideoSecondaryActivity outer, RxRequestHelper<ReleaseEvent> eventRxRequestHelper) {
        // The base subscriber is an inner class, so it is bound to the helper that registered the
        // event.
        eventRxRequestHelper.super();
        this.outer = outer;
    }

    @Override
    public void doNext(ReleaseEvent r) {
        Integer aid = r.getRelease().getModel().getAid();
        if (aid == null) {
            return;
        }
        // Stored first so onSubscribeResult can mark this release once the result returns.
        outer.selectedFeedChannel = r.getRelease();
        outer.presenter.loadSubscribeState(aid);
    }
}
