package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import dagger.internal.b;

import mvp.core.base.contract.view.BaseView;

public final class PlaybackSourcePresenter_Factory
        implements b<PlaybackSourcePresenter> {
    
    /**
     * Fields are not set here. The members injector fills them afterwards.
     */
    public static PlaybackSourcePresenter newInstance(BaseView view) {
        return new PlaybackSourcePresenter(view);
    }
    
}
