package com.dalsaria.leard.leradlauncher.provider.di.module;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.cache.user.memory.UserCache;

public class CacheModule {
    /** The provider application's cache of the current user. */
    public UserCache provideUserCache() {
        return ProviderApplication.INSTANCE.getUserCache();
    }
}
