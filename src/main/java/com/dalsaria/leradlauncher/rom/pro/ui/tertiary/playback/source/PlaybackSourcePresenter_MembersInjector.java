package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository;
import com.dalsaria.leradlauncher.rom.bll.api.PlaybackApi;

import g.a;

/**
 * Fills both repository fields. They must be set before loadPlaybackSources or startPlayback runs,
 * since both methods use them.
 */
public final class PlaybackSourcePresenter_MembersInjector implements a<PlaybackSourcePresenter> {
    
    public static void injectAppRepository(PlaybackSourcePresenter instance, AppDownloadRepository appRepository) {
        instance.appRepository = appRepository;
    }
    
    public static void injectDataRepository(PlaybackSourcePresenter instance, PlaybackApi dataRepository) {
        instance.dataRepository = dataRepository;
    }
    
}
