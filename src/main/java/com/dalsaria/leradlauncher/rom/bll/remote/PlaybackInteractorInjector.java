package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Assigns the request factory into the package-private field of PlaybackInteractor.
 */
public final class PlaybackInteractorInjector implements a<PlaybackInteractor> {
    public static void setHttpClient(PlaybackInteractor instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }
}
