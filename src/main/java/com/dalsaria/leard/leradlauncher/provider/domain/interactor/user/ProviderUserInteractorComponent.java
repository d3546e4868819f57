package com.dalsaria.leard.leradlauncher.provider.domain.interactor.user;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.ChildInfoDao;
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

    public ChildInfoDao childInfoDao() {
        return providerModule.provideChildInfoDao();
    }

    public AppInstallInteractor appInstallInteractor() {
        return new AppInstallInteractor(providerModule.provideAppStore());
    }

    public UserInteractor getUserInteractor() {
        return new UserInteractor(providerModule.provideUserDao(), providerModule.provideChildInfoDao());
    }
}
