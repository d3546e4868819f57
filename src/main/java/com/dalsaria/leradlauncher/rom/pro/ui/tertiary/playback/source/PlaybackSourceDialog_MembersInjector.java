/*
 * A Dagger members injector that sets the dialog's package-visible presenter field from its
 * provider. It takes one value from the provider on each injectMembers call, through the static
 * injectPresenter setter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaybackSourceDialog_MembersInjector implements MembersInjector<PlaybackSourceDialog> {
    
    public static void injectPresenter(PlaybackSourceDialog instance, PlaybackSourcePresenter presenter) {
        instance.presenter = presenter;
    }
    

    private final Provider<PlaybackSourcePresenter> presenterProvider;

    public PlaybackSourceDialog_MembersInjector(Provider<PlaybackSourcePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PlaybackSourceDialog instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
