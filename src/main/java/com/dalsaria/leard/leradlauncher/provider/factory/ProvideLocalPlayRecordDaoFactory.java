/*
 * Provides LocalPlayRecordDao objects: every get forwards to
 * ProviderModule.provideLocalPlayRecordDao, which constructs a new LocalPlayRecordDaoImpl, so
 * repeated requests yield distinct objects with no shared state here.
 */
package com.dalsaria.leard.leradlauncher.provider.factory;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.LocalPlayRecordDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLocalPlayRecordDaoFactory implements Factory<LocalPlayRecordDao> {
  private final ProviderModule module;

  public ProvideLocalPlayRecordDaoFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public LocalPlayRecordDao get() {
    return proxyProvide(module);
  }

  public static ProvideLocalPlayRecordDaoFactory create(ProviderModule module) {
    return new ProvideLocalPlayRecordDaoFactory(module);
  }

  /**
   * Wraps the module call in a null check; a null result throws NullPointerException with the
   * message below rather than reaching the code that asked for it.
   */
  public static LocalPlayRecordDao proxyProvide(ProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideLocalPlayRecordDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
