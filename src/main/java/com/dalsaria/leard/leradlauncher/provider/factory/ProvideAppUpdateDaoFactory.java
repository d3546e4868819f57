/*
 * Hands out AppUpdateDao objects by forwarding every get call to
 * ProviderModule.provideAppUpdateDao, which constructs a fresh AppUpdateDaoImpl each time, so two
 * calls never share an instance.
 */
package com.dalsaria.leard.leradlauncher.provider.factory;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.AppUpdateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppUpdateDaoFactory implements Factory<AppUpdateDao> {
  private final ProviderModule module;

  public ProvideAppUpdateDaoFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public AppUpdateDao get() {
    return proxyProvide(module);
  }

  public static ProvideAppUpdateDaoFactory create(ProviderModule module) {
    return new ProvideAppUpdateDaoFactory(module);
  }

  /**
   * Static so that generated components can call the module directly without allocating a factory;
   * a null from the module fails fast with NullPointerException.
   */
  public static AppUpdateDao proxyProvide(ProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideAppUpdateDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
