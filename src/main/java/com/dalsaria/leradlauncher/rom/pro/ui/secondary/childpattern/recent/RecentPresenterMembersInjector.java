/*
 * Dagger members injector that writes a UserCenterApi from its provider into RecentPresenter's
 * package-private dataManager field. It pairs with RecentPresenterFactory, which builds the
 * presenter without that field, so injectMembers must run before loadFilms uses it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecentPresenterMembersInjector implements MembersInjector<RecentPresenter> {
    public static void injectDataManager(RecentPresenter instance, UserCenterApi dataManager) {
        instance.dataManager = dataManager;
    }

    private final Provider<UserCenterApi> dataManagerProvider;

    public RecentPresenterMembersInjector(Provider<UserCenterApi> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(RecentPresenter instance) {
        injectDataManager(instance, dataManagerProvider.get());
    }
}
