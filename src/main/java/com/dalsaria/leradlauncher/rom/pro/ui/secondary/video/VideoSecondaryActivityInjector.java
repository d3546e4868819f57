/*
 * Dagger members injector that assigns VideoSecondaryActivity's package-private presenter field,
 * asking the presenter provider on each injectMembers call. The static injectPresenter does the
 * same assignment with a given presenter, and the activity uses the field right after injection in
 * onCreate.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoSecondaryActivityInjector implements MembersInjector<VideoSecondaryActivity> {
    public static void injectPresenter(VideoSecondaryActivity videoSeconadryActivity, VideoSecondaryPresenter presenter) {
        videoSeconadryActivity.presenter = presenter;
    }

    private final Provider<VideoSecondaryPresenter> presenterProvider;

    public VideoSecondaryActivityInjector(Provider<VideoSecondaryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(VideoSecondaryActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
