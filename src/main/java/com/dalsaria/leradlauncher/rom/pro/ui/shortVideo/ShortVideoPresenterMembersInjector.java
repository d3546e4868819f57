/*
 * Dagger members injector that sets ShortVideoPresenter's package-private api field from the
 * provider on each injectMembers call; it has to run before the presenter's first loadShortVideos,
 * which calls api directly.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import com.dalsaria.leradlauncher.rom.bll.api.ShortVideoApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShortVideoPresenterMembersInjector implements MembersInjector<ShortVideoPresenter> {

    public static void injectApi(ShortVideoPresenter injectInstance, ShortVideoApi shortVideoApi) {
        injectInstance.api = shortVideoApi;
    }

    private final Provider<ShortVideoApi> shortVideoApiProvider;

    public ShortVideoPresenterMembersInjector(Provider<ShortVideoApi> shortVideoApiProvider) {
        this.shortVideoApiProvider = shortVideoApiProvider;
    }

    @Override
    public void injectMembers(ShortVideoPresenter instance) {
        injectApi(instance, shortVideoApiProvider.get());
    }
}
