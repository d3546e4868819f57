/*
 * Supplies AppStore instances by delegating each request to ProviderModule.provideAppStore, which
 * builds a new MineAppDaoImpl on every call, so this factory caches nothing and holds only the
 * module.
 */
package com.dalsaria.leard.leradlauncher.provider.factory;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.AppStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppStoreFactory implements Factory<AppStore> {
  private final ProviderModule module;

  public ProvideAppStoreFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public AppStore get() {
    return proxyProvide(module);
  }

  public static ProvideAppStoreFactory create(ProviderModule module) {
    return new ProvideAppStoreFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null; get routes
   * through here, so callers outside a graph get the same check.
   */
  public static AppStore proxyProvide(ProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideAppStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
