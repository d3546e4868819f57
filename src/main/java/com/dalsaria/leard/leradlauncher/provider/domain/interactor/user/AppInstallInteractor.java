package com.dalsaria.leard.leradlauncher.provider.domain.interactor.user;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.AppStore;

/**
 * Keeps the record of each installed app in the provider database.
 */
public class AppInstallInteractor {
    private final AppStore appStore;

    public AppInstallInteractor(AppStore appStore) {
        this.appStore = appStore;
    }

    /** Adds a record for the package unless one exists. */
    public void syncInstalledApp(String packageName) throws Exception {
        appStore.findOrCreate(packageName);
    }

    public void updateInstallState(String packageName, boolean installed) throws Exception {
        appStore.updateUsedState(packageName, installed);
    }
}
