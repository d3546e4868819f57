package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;

import g.a;

/**
 * Field setters for NavRemote. The target fields must stay package-visible for these assignments.
 */
public final class NavRemoteInjector implements a<NavRemote> {
    public static void injectPreferences(NavRemote navRemote, SpWrapper preferences) {
        navRemote.preferences = preferences;
    }
    public static void injectRequestFactory(NavRemote navRemote, RequestFactory requestFactory) {
        navRemote.requestFactory = requestFactory;
    }
}
