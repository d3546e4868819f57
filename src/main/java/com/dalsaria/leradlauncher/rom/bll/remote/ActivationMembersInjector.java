/*
 * Fills an ActivationService's prefs and httpClient fields for Dagger. The constructor keeps one
 * provider per field, and injectMembers asks each provider for a value and hands it to the
 * matching static setter, prefs first and then httpClient.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivationMembersInjector implements MembersInjector<ActivationService> {

    /**
     * Static, so a single field can be set without a provider; it writes the package-private field
     * directly and does not check for null.
     */
    public static void injectPrefs(ActivationService instance, SpWrapper prefs) {
        instance.prefs = prefs;
    }

    public static void injectHttpClient(ActivationService instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }

    private final Provider<SpWrapper> prefsProvider;
    private final Provider<RequestFactory> httpClientProvider;

    public ActivationMembersInjector(Provider<SpWrapper> prefsProvider, Provider<RequestFactory> httpClientProvider) {
        this.prefsProvider = prefsProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(ActivationService instance) {
        injectPrefs(instance, prefsProvider.get());
        injectHttpClient(instance, httpClientProvider.get());
    }
}
