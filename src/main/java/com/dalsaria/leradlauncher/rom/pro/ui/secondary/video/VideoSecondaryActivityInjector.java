package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import g.a;

public final class VideoSecondaryActivityInjector implements a<VideoSecondaryActivity> {
    /**
     * Sets the presenter field. This must happen before onCreate calls presenter.bind.
     */
    public static void injectPresenter(VideoSecondaryActivity videoSeconadryActivity, VideoSecondaryPresenter presenter) {
        videoSeconadryActivity.presenter = presenter;
    }
}
