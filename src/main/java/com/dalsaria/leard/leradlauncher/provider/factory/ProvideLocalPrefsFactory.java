/*
 * Hands out LocalPrefs objects by delegating to ProviderModule.provideLocalPrefs, which returns a
 * new UserOrderDaoImpl on every call; this factory only keeps the module it was created with.
 */
package com.dalsaria.leard.leradlauncher.provider.factory;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.LocalPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLocalPrefsFactory implements Factory<LocalPrefs> {
  private final ProviderModule module;

  public ProvideLocalPrefsFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public LocalPrefs get() {
    return proxyProvide(module);
  }

  public static ProvideLocalPrefsFactory create(ProviderModule module) {
    return new ProvideLocalPrefsFactory(module);
  }

  /**
   * Throws NullPointerException if the module yields null, so any LocalPrefs obtained through get
   * or this method is guaranteed non-null.
   */
  public static LocalPrefs proxyProvide(ProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideLocalPrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
