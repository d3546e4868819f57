/*
 * A Dagger members injector that sets the presenter's two repository fields after it is
 * constructed. It takes one fresh value from each provider on every injectMembers call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository;
import com.dalsaria.leradlauncher.rom.bll.api.PlaybackApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaybackSourcePresenter_MembersInjector implements MembersInjector<PlaybackSourcePresenter> {
    
    /**
     * Writes the package-visible field directly, which works only because this class is in the
     * presenter's package.
     */
    public static void injectAppRepository(PlaybackSourcePresenter instance, AppDownloadRepository appRepository) {
        instance.appRepository = appRepository;
    }
    
    public static void injectDataRepository(PlaybackSourcePresenter instance, PlaybackApi dataRepository) {
        instance.dataRepository = dataRepository;
    }
    

    private final Provider<AppDownloadRepository> appRepositoryProvider;
    private final Provider<PlaybackApi> dataRepositoryProvider;

    public PlaybackSourcePresenter_MembersInjector(Provider<AppDownloadRepository> appRepositoryProvider, Provider<PlaybackApi> dataRepositoryProvider) {
        this.appRepositoryProvider = appRepositoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public void injectMembers(PlaybackSourcePresenter instance) {
        // Both repository fields stay null until this runs, so it must happen before any load or
        // click reaches the presenter.
        injectAppRepository(instance, appRepositoryProvider.get());
        injectDataRepository(instance, dataRepositoryProvider.get());
    }
}
