/*
 * A Dagger members injector that sets the play view's package-private presenter field. Each
 * injectMembers call asks the provider for one presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MediaHeaderItemPlayViewInjector implements MembersInjector<MediaHeaderItemPlayView> {
    /**
     * A static setter, so the presenter can be assigned without an injector instance.
     */
    public static void injectPresenter(MediaHeaderItemPlayView view, MediaHeaderItemPlayPresenter presenter) {
        view.presenter = presenter;
    }

    private final Provider<MediaHeaderItemPlayPresenter> presenterProvider;

    public MediaHeaderItemPlayViewInjector(Provider<MediaHeaderItemPlayPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MediaHeaderItemPlayView instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
