package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import g.a;

public final class PlaybackSourceDialog_MembersInjector implements a<PlaybackSourceDialog> {
    
    /**
     * Sets the presenter that the dialog's onCreate then binds to itself.
     */
    public static void injectPresenter(PlaybackSourceDialog instance, PlaybackSourcePresenter presenter) {
        instance.presenter = presenter;
    }
    
}
