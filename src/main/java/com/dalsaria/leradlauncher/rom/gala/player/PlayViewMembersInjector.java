package com.dalsaria.leradlauncher.rom.gala.player;

import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.VideoPlayDetailPresenter;

public final class PlayViewMembersInjector implements g.a<IqiyiPlayView> {
    /**
     * Writes the package-private presenter field directly, before attachView uses it.
     */
    public static void injectPlayController(IqiyiPlayView instance, VideoPlayDetailPresenter playController) {
        instance.playController = playController;
    }
}
