/*
 * Reloads the first page of the video channel whenever a child-info event arrives, passing the
 * currently focused view so that focus is restored once the new channel is shown.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.event.ChildInfoState;

class FocusObserver extends RxRequestHelper<ChildInfoState>.BaseSubscriber<ChildInfoState> {
    final VideoSecondaryActivity outer;

    FocusObserver(VideoSecondaryActivity outer, RxRequestHelper<ChildInfoState> eventRxRequestHelper) {
        eventRxRequestHelper.super();
        this.outer = outer;
    }

    @Override
    public void doNext(ChildInfoState childInfoEvent) {
        outer.requestContent(outer.getCurrentFocus());
    }
}
