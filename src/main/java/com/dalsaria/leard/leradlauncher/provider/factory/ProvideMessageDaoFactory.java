/*
 * Supplies MessageDao objects through ProviderModule.provideMessageDao, which builds a new
 * MessageDaoImpl for each request, so the factory adds no caching and no state beyond the module.
 */
package com.dalsaria.leard.leradlauncher.provider.factory;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.contract.message.MessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMessageDaoFactory implements Factory<MessageDao> {
  private final ProviderModule module;

  public ProvideMessageDaoFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public MessageDao get() {
    return proxyProvide(module);
  }

  public static ProvideMessageDaoFactory create(ProviderModule module) {
    return new ProvideMessageDaoFactory(module);
  }

  /**
   * Static entry point that components can call directly; it turns a null from the module into a
   * NullPointerException carrying the given message.
   */
  public static MessageDao proxyProvide(ProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideMessageDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
