package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.inject.module.download.DownloadManager;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Static setters that write MediaRepository's fields directly, so those fields must stay
 * non-private and in this package.
 */
public final class CacheAndClientInjector implements a<MediaRepository> {

    public static void injectMediaCache(MediaRepository instance, DownloadManager mediaCache) {
        instance.mediaCache = mediaCache;
    }

    public static void injectHttpClient(MediaRepository instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }
}
