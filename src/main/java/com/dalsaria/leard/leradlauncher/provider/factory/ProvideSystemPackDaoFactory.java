/*
 * Produces SystemPackDao objects by forwarding each get to ProviderModule.provideSystemPackDao,
 * which constructs a fresh SystemPackDaoImpl every time, so callers never share an instance
 * through this factory.
 */
package com.dalsaria.leard.leradlauncher.provider.factory;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.SystemPackDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSystemPackDaoFactory implements Factory<SystemPackDao> {
  private final ProviderModule module;

  public ProvideSystemPackDaoFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public SystemPackDao get() {
    return proxyProvide(module);
  }

  public static ProvideSystemPackDaoFactory create(ProviderModule module) {
    return new ProvideSystemPackDaoFactory(module);
  }

  /**
   * Any null returned by the module stops here with NullPointerException, keeping the non-null
   * promise that injection sites rely on.
   */
  public static SystemPackDao proxyProvide(ProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideSystemPackDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
