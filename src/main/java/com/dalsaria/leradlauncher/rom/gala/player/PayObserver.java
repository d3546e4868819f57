/*
 * After a successful payment, queues the layer's current jump config in pendingJumpConfig. For a
 * TVOD iQiyi title it also stamps the player's current position as the start time and launches the
 * config through launchPendingJump. For any other config it stays queued.
 */
package com.dalsaria.leradlauncher.rom.gala.player;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.event.PaySuccessState;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;

class PayObserver extends RxRequestHelper<PaySuccessState>.BaseSubscriber<PaySuccessState> {
    final IqiyiPlayView playView;

    PayObserver(IqiyiPlayView playView, RxRequestHelper rxRequestHelper) {
        rxRequestHelper.super();
        this.playView = playView;
    }

    @Override
    public void doNext(PaySuccessState t) {
        if (playView.playSession == null) return;

        playView.pendingJumpConfig = playView.playSession.getJumpConfig();
        if (playView.pendingJumpConfig != null && playView.pendingJumpConfig.getParam() != null && playView.pendingJumpConfig.getParam() instanceof IQiyiJumpParam) {
            // The same TVOD test as handleJumpParam: getIsTvod() equal to 1.
            if (Integer.valueOf(((IQiyiJumpParam) playView.pendingJumpConfig.getParam()).getIsTvod()) == 1) {
                ((IQiyiJumpParam) playView.pendingJumpConfig.getParam()).setPlayStartTime(playView.getPlayer().getCurrentPosition());
                // While the activity is stopped this returns false and keeps the config queued.
                playView.launchPendingJump();
            }
        }


    }
}
