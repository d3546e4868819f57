package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Writes SportRemote.requestFactory directly, so that field must be visible in this package.
 */
public final class SportRemoteInjector implements a<SportRemote> {
    public static void injectRequestFactory(final SportRemote sportRemote, RequestFactory requestFactory) {
        sportRemote.requestFactory = requestFactory;
    }
}
