/*
 * Fills the two dependency fields of a MediaRepository from Dagger providers. The constructor
 * stores one provider per field, and injectMembers takes a value from each provider and hands it
 * to the matching static setter, cache first and then the HTTP client. The static setters write
 * the target's fields directly and can also be called on their own to set a single field.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.inject.module.download.DownloadManager;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CacheAndClientInjector implements MembersInjector<MediaRepository> {

    public static void injectMediaCache(MediaRepository instance, DownloadManager mediaCache) {
        instance.mediaCache = mediaCache;
    }

    public static void injectHttpClient(MediaRepository instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }

    private final Provider<DownloadManager> mediaCacheProvider;
    private final Provider<RequestFactory> httpClientProvider;

    public CacheAndClientInjector(Provider<DownloadManager> mediaCacheProvider, Provider<RequestFactory> httpClientProvider) {
        this.mediaCacheProvider = mediaCacheProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(MediaRepository instance) {
        // Providers are queried again on every call, so whether the instance gets a shared or a
        // new object depends on how each provider is scoped.
        injectMediaCache(instance, mediaCacheProvider.get());
        injectHttpClient(instance, httpClientProvider.get());
    }
}
