package com.dalsaria.leard.leradlauncher.provider.di.module;

import com.dalsaria.leard.leradlauncher.provider.cache.user.memory.UserCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheModuleFactory implements Factory<UserCache> {
  private final CacheModule module;

  public CacheModuleFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public UserCache get() {
    return Preconditions.checkNotNull(module.provideUserCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheModuleFactory create(CacheModule module) {
    return new CacheModuleFactory(module);
  }
}
