package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Assigns FootballPlayerService's package-visible field directly.
 */
public final class FootballPlayerMembersInjector implements a<FootballPlayerService> {

    public static void injectHttpClient(FootballPlayerService instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }
}
