package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import com.dalsaria.leradlauncher.rom.bll.api.VideoChannelApi;

import g.a;

public final class VideoSecondaryPresenterMembersInjector implements a<VideoSecondaryPresenter> {

    /**
     * Sets the interactor. Every load method dereferences it, so this must run before any load
     * call.
     */
    public static void injectInteractor(VideoSecondaryPresenter videoNgSecondaryPresenter, VideoChannelApi interactor) {
        videoNgSecondaryPresenter.interactor = interactor;
    }
}
