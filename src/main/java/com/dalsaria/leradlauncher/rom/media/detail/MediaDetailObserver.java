/*
 * Handles play-jump events for a detail activity. Events without a jump config are dropped;
 * otherwise the presenter locates the matching entry in the activity's recommendations using the
 * paused flag, and only a non-paused event also saves the jump config under the activity's
 * mediaId.
 */
package com.dalsaria.leradlauncher.rom.media.detail;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.e.e.e.a.jump.PlayJumpState;

class MediaDetailObserver extends RxRequestHelper<PlayJumpState>.BaseSubscriber<PlayJumpState> {

    final MediaDetailActivity activity;

    MediaDetailObserver(MediaDetailActivity activity, RxRequestHelper requestHelper) {
        requestHelper.super();
        this.activity = activity;
    }

    @Override
    public void doNext(PlayJumpState playJumpState) {
        if (playJumpState == null || playJumpState.getJumpConfig() == null) {
            return;
        }
        activity.getPresenter().findTvIndex(activity.recommendations, playJumpState.getJumpConfig(), playJumpState.isPaused());
        if (!playJumpState.isPaused()) {
            activity.getPresenter().saveJumpConfig(activity.mediaId, playJumpState.getJumpConfig());
        }
    }
}
