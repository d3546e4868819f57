/*
 * Applies the skip-tail flag from the bus to the current player and sets the layer's
 * resume-on-show with the same flag. It reads the player and the layer without null checks, so
 * setPlaySession must have run before events arrive.
 */
package com.dalsaria.leradlauncher.rom.gala.player;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.model.SkipTailOption;
import com.norlelor.sdk.player.VideoPlayer;

class ToggleObserver extends RxRequestHelper<SkipTailOption>.BaseSubscriber<SkipTailOption> {
    final IqiyiPlayView playView;

    ToggleObserver(IqiyiPlayView playView, RxRequestHelper rxRequestHelper) {
        rxRequestHelper.super();
        this.playView = playView;
    }

    @Override
    public void doNext(SkipTailOption skipTailOption) {
        VideoPlayer player = playView.getPlayer();
        boolean isState = skipTailOption.isSkipTail();
        player.setSkipTail(isState);
        playView.playSession.setResumeOnShow(isState);
    }
}
