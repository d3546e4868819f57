/*
 * Forwards each play-state event from the bus to the dialog's updateSelection, passing the event's
 * jump param and pause flag.
 */
package com.dalsaria.leradlauncher.rom.episodelist;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.e.e.e.a.jump.PlayJumpState;

/**
 * Inner class of the given RxRequestHelper, so it needs that helper as its enclosing instance.
 */
class EpisodeSelectionObserver extends RxRequestHelper<PlayJumpState>.BaseSubscriber<PlayJumpState> {

    private final EpisodeListDialog dialog;

    EpisodeSelectionObserver(EpisodeListDialog dialog, RxRequestHelper<PlayJumpState> subscription) {
        // Qualified super call that binds this subscriber to the helper passed in.
        subscription.super();
        this.dialog = dialog;
    }

    @Override
    public void doNext(PlayJumpState episodeState) {
        // The cast requires every event's jump param to be an IQiyiJumpParam.
        dialog.updateSelection((IQiyiJumpParam) episodeState.getJumpConfig().getParam(), episodeState.isPaused());
    }
}
