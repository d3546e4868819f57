/*
 * Injects three fields into a UserCenterInteractorImpl: a DeviceInfoDao as cacheStore, a
 * LocalPlayRecordDao as vipDao, and the request client. The constructor keeps one provider per
 * field, and each injectMembers call takes a value from each provider in that order. It assigns
 * each value through the static setters, which write the package-private fields directly. The
 * target's network methods all use requestClient, so injection must finish before any of them is
 * called.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.DeviceInfoDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.LocalPlayRecordDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserCenterInteractorInjector implements MembersInjector<UserCenterInteractorImpl> {

    public static void injectCacheStore(UserCenterInteractorImpl instance, DeviceInfoDao cacheStore) {
        instance.cacheStore = cacheStore;
    }

    public static void injectVipDao(UserCenterInteractorImpl instance, LocalPlayRecordDao vipDao) {
        instance.vipDao = vipDao;
    }

    public static void injectRequestClient(UserCenterInteractorImpl instance, RequestFactory requestClient) {
        instance.requestClient = requestClient;
    }

    private final Provider<DeviceInfoDao> cacheStoreProvider;
    private final Provider<LocalPlayRecordDao> vipDaoProvider;
    private final Provider<RequestFactory> requestClientProvider;

    public UserCenterInteractorInjector(Provider<DeviceInfoDao> cacheStoreProvider, Provider<LocalPlayRecordDao> vipDaoProvider, Provider<RequestFactory> requestClientProvider) {
        this.cacheStoreProvider = cacheStoreProvider;
        this.vipDaoProvider = vipDaoProvider;
        this.requestClientProvider = requestClientProvider;
    }

    @Override
    public void injectMembers(UserCenterInteractorImpl instance) {
        injectCacheStore(instance, cacheStoreProvider.get());
        injectVipDao(instance, vipDaoProvider.get());
        injectRequestClient(instance, requestClientProvider.get());
    }
}
