/*
 * Dagger members injector that sets the request client on a ChildPatternInteractorImpl;
 * injectMembers takes a value from the stored provider each time it runs and passes it to the
 * static setter, which writes the package-private field directly.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChildPatternInteractorInjector implements MembersInjector<ChildPatternInteractorImpl> {

    public static void injectRequestClient(ChildPatternInteractorImpl instance, RequestFactory requestClient) {
        instance.requestClient = requestClient;
    }

    private final Provider<RequestFactory> requestClientProvider;

    public ChildPatternInteractorInjector(Provider<RequestFactory> requestClientProvider) {
        this.requestClientProvider = requestClientProvider;
    }

    @Override
    public void injectMembers(ChildPatternInteractorImpl instance) {
        injectRequestClient(instance, requestClientProvider.get());
    }
}
