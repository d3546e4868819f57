/*
 * A Dagger factory that builds a PlaybackSourcePresenter from the view its provider supplies. Each
 * get call reads the provider again and creates a new presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class PlaybackSourcePresenter_Factory
        implements Factory<PlaybackSourcePresenter> {
    
    public static PlaybackSourcePresenter newInstance(BaseView view) {
        return new PlaybackSourcePresenter(view);
    }
    

    private final Provider<BaseView> viewProvider;

    public PlaybackSourcePresenter_Factory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public PlaybackSourcePresenter get() {
        return newInstance(viewProvider.get());
    }
}
