/*
 * When the bus reports a VIP user, queues the layer's jump config in pendingJumpConfig. For an
 * iQiyi parameter marked VIP it stamps the player's current position as the start time and
 * launches the config through launchPendingJump. Non-VIP users and a missing layer are ignored,
 * and other configs stay queued.
 */
package com.dalsaria.leradlauncher.rom.gala.player;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.player.gala.user.UserInfo;

class VipObserver extends RxRequestHelper<UserInfo>.BaseSubscriber<UserInfo> {
    final IqiyiPlayView playView;

    VipObserver(IqiyiPlayView playView, RxRequestHelper rxRequestHelper) {
        rxRequestHelper.super();
        this.playView = playView;
    }

    @Override
    public void doNext(UserInfo s) {
        if (!s.isVip || playView.playSession == null) return;

        playView.pendingJumpConfig = playView.playSession.getJumpConfig();
        if (playView.pendingJumpConfig != null && playView.pendingJumpConfig.getParam() != null && playView.pendingJumpConfig.getParam() instanceof IQiyiJumpParam) {
            if (((IQiyiJumpParam) playView.pendingJumpConfig.getParam()).isVip()) {
                ((IQiyiJumpParam) playView.pendingJumpConfig.getParam()).setPlayStartTime(playView.getPlayer().getCurrentPosition());
                playView.launchPendingJump();
            }
        }

    }
}
