/*
 * Builds UserPreferenceDao objects on request: get delegates to
 * ProviderModule.provideUserPreferenceDao, which returns a newly constructed UserPreferenceDaoImpl
 * each time, so no instance is reused by this factory.
 */
package com.dalsaria.leard.leradlauncher.provider.factory;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserPreferenceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserPreferenceDaoFactory implements Factory<UserPreferenceDao> {
  private final ProviderModule module;

  public ProvideUserPreferenceDaoFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public UserPreferenceDao get() {
    return proxyProvide(module);
  }

  public static ProvideUserPreferenceDaoFactory create(ProviderModule module) {
    return new ProvideUserPreferenceDaoFactory(module);
  }

  /**
   * Static so that generated code can skip the factory object; a null module result is turned into
   * a NullPointerException with the message shown.
   */
  public static UserPreferenceDao proxyProvide(ProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideUserPreferenceDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
