/*
 * Builds ImpressionAppDao objects by calling ProviderModule.provideImpressionAppDao on each get,
 * which returns a freshly constructed ImpressionAppDaoImpl, so the factory itself never stores or
 * reuses an instance.
 */
package com.dalsaria.leard.leradlauncher.provider.factory;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.ImpressionAppDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideImpressionAppDaoFactory implements Factory<ImpressionAppDao> {
  private final ProviderModule module;

  public ProvideImpressionAppDaoFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public ImpressionAppDao get() {
    return proxyProvide(module);
  }

  public static ProvideImpressionAppDaoFactory create(ProviderModule module) {
    return new ProvideImpressionAppDaoFactory(module);
  }

  /**
   * Callable without a factory instance; it rejects a null from the module by throwing
   * NullPointerException, so get never returns null to an injection site.
   */
  public static ImpressionAppDao proxyProvide(ProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideImpressionAppDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
