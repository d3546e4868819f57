/*
 * Sets the package-private videoPlayRepository field of an already constructed
 * VideoPlayDetailPresenter, using an API object taken from a provider.
 */
package com.dalsaria.leradlauncher.rom.videoplay.detail.presenter;

import com.dalsaria.leradlauncher.rom.bll.api.VideoPlayDetailApi;
import javax.inject.Provider;

public final class PresenterMembersInjector implements dagger.MembersInjector<VideoPlayDetailPresenter> {
    /**
     * Writes the field directly, so it must run before loadVideoPlayDetail, which dereferences
     * videoPlayRepository.
     */
    public static void injectVideoPlayRepository(VideoPlayDetailPresenter videoPlayDetailPresenter, VideoPlayDetailApi videoPlayDetailApi) {
        videoPlayDetailPresenter.videoPlayRepository = videoPlayDetailApi;
    }

    private final Provider<VideoPlayDetailApi> videoPlayDetailApiProvider;

    public PresenterMembersInjector(Provider<VideoPlayDetailApi> videoPlayDetailApiProvider) {
        this.videoPlayDetailApiProvider = videoPlayDetailApiProvider;
    }

    @Override
    public void injectMembers(VideoPlayDetailPresenter instance) {
        injectVideoPlayRepository(instance, videoPlayDetailApiProvider.get());
    }
}
