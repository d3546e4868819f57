package com.dalsaria.leradlauncher.rom.videoplay.detail.presenter;

import com.dalsaria.leradlauncher.rom.bll.api.VideoPlayDetailApi;

public final class PresenterMembersInjector implements g.a<VideoPlayDetailPresenter> {
    /**
     * Sets the package-private repository field. This must run before loadVideoPlayDetail, which
     * calls it.
     */
    public static void injectVideoPlayRepository(VideoPlayDetailPresenter videoPlayDetailPresenter, VideoPlayDetailApi videoPlayDetailApi) {
        videoPlayDetailPresenter.videoPlayRepository = videoPlayDetailApi;
    }
}
