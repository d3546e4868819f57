/*
 * Dagger members injector for IqiyiPlayView. injectMembers takes a VideoPlayDetailPresenter from
 * the provider and writes it into playController. initView needs this before attachView. Each call
 * asks the provider again.
 */
package com.dalsaria.leradlauncher.rom.gala.player;

import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.VideoPlayDetailPresenter;
import javax.inject.Provider;

public final class PlayViewMembersInjector implements dagger.MembersInjector<IqiyiPlayView> {
    public static void injectPlayController(IqiyiPlayView instance, VideoPlayDetailPresenter playController) {
        instance.playController = playController;
    }

    private final Provider<VideoPlayDetailPresenter> playControllerProvider;

    public PlayViewMembersInjector(Provider<VideoPlayDetailPresenter> playControllerProvider) {
        this.playControllerProvider = playControllerProvider;
    }

    @Override
    public void injectMembers(IqiyiPlayView instance) {
        injectPlayController(instance, playControllerProvider.get());
    }
}
