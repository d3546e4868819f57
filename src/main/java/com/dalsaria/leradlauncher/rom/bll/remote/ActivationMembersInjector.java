package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Assigns ActivationService's fields directly; they must stay visible within this package for this
 * to compile.
 */
public final class ActivationMembersInjector implements a<ActivationService> {

    public static void injectPrefs(ActivationService instance, SpWrapper prefs) {
        instance.prefs = prefs;
    }

    public static void injectHttpClient(ActivationService instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }
}
