package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

public final class VideoPlayDetailRepositoryImplInjector implements a<VideoPlayDetailRepositoryImpl> {
    /**
     * Writes the package-private apiClient field, so it must share the repository's package.
     */
    public static void injectApiClient(VideoPlayDetailRepositoryImpl instance,
                                       RequestFactory apiClient) {
        instance.apiClient = apiClient;
    }
}
