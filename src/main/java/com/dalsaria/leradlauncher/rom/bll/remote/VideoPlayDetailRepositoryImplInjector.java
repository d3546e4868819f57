/*
 * Sets VideoPlayDetailRepositoryImpl's apiClient field from a stored provider. injectMembers
 * requests one value each time it is called, and the static injectApiClient assigns the field on a
 * given instance directly.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoPlayDetailRepositoryImplInjector implements MembersInjector<VideoPlayDetailRepositoryImpl> {
    public static void injectApiClient(VideoPlayDetailRepositoryImpl instance,
                                       RequestFactory apiClient) {
        instance.apiClient = apiClient;
    }

    private final Provider<RequestFactory> apiClientProvider;

    public VideoPlayDetailRepositoryImplInjector(Provider<RequestFactory> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public void injectMembers(VideoPlayDetailRepositoryImpl instance) {
        injectApiClient(instance, apiClientProvider.get());
    }
}
