package com.dalsaria.leradlauncher.rom.gala.player;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.model.SkipTailOption;
import com.norlelor.sdk.player.d_2;

class ToggleObserver extends RxRequestHelper<SkipTailOption>.BaseSubscriber<SkipTailOption> {
    final IqiyiPlayView playView;

    ToggleObserver(IqiyiPlayView playView, RxRequestHelper rxRequestHelper) {
        rxRequestHelper.super();
        this.playView = playView;
    }

    @Override
    public void doNext(SkipTailOption skipTailOption) {
        d_2 player = playView.getPlayer();
        boolean isState = skipTailOption.isSkipTail();
        player.h(isState);
        playView.playSession.setResumeOnShow(isState);
    }
}
