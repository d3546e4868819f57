/*
 * Supplies UserDao objects by delegating each get to ProviderModule.provideUserDao, which creates
 * a new UserDaoImpl per call; the factory holds only the module.
 */
package com.dalsaria.leard.leradlauncher.provider.factory;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserDaoFactory implements Factory<UserDao> {
  private final ProviderModule module;

  public ProvideUserDaoFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public UserDao get() {
    return proxyProvide(module);
  }

  public static ProvideUserDaoFactory create(ProviderModule module) {
    return new ProvideUserDaoFactory(module);
  }

  /**
   * Rejects a null from the module with NullPointerException, so neither get nor a direct caller
   * can receive null.
   */
  public static UserDao proxyProvide(ProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideUserDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
