/*
 * Dagger members injector that fills VideoSecondaryPresenter's package-private interactor field,
 * asking the provider on each injectMembers call, while the static injectInteractor sets the field
 * directly. Injection must happen before the presenter's load methods run, because they use the
 * field without a null check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import com.dalsaria.leradlauncher.rom.bll.api.VideoChannelApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoSecondaryPresenterMembersInjector implements MembersInjector<VideoSecondaryPresenter> {

    public static void injectInteractor(VideoSecondaryPresenter videoNgSecondaryPresenter, VideoChannelApi interactor) {
        videoNgSecondaryPresenter.interactor = interactor;
    }

    private final Provider<VideoChannelApi> interactorProvider;

    public VideoSecondaryPresenterMembersInjector(Provider<VideoChannelApi> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public void injectMembers(VideoSecondaryPresenter instance) {
        injectInteractor(instance, interactorProvider.get());
    }
}
