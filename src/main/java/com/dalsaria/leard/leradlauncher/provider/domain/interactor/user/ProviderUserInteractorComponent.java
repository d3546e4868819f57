package com.dalsaria.leard.leradlauncher.provider.domain.interactor.user;

import com.dalsaria.leard.leradlauncher.provider.domain.interactor.user.pack.SystemPackInteractor;
import com.dalsaria.leard.leradlauncher.provider.factory.ProviderModule;

/**
 * The provider layer's interactors over the user's database.
 */
public class ProviderUserInteractorComponent {
    private final ProviderModule providerModule = new ProviderModule();

    public SystemPackInteractor systemPackInteractor() {
        return new SystemPackInteractor(providerModule.provideSystemPackDao());
    }
}
