/*
 * Produces ChildInfoDao objects on demand: get delegates to ProviderModule.provideChildInfoDao,
 * which returns a new ChildInfoDaoImpl per call, so each requester receives its own instance.
 */
package com.dalsaria.leard.leradlauncher.provider.factory;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.ChildInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideChildInfoDaoFactory implements Factory<ChildInfoDao> {
  private final ProviderModule module;

  public ProvideChildInfoDaoFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public ChildInfoDao get() {
    return proxyProvide(module);
  }

  public static ProvideChildInfoDaoFactory create(ProviderModule module) {
    return new ProvideChildInfoDaoFactory(module);
  }

  /**
   * Validates the module's result before returning it; if a subclass of ProviderModule returned
   * null, this raises NullPointerException instead of passing null along.
   */
  public static ChildInfoDao proxyProvide(ProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideChildInfoDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
