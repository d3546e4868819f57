/*
 * Supplies DeviceInfoDao objects through ProviderModule.provideDeviceInfoDao, which creates a new
 * DeviceInfoDaoImpl for each get call; the factory keeps only the module reference and no result.
 */
package com.dalsaria.leard.leradlauncher.provider.factory;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.DeviceInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDeviceInfoDaoFactory implements Factory<DeviceInfoDao> {
  private final ProviderModule module;

  public ProvideDeviceInfoDaoFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public DeviceInfoDao get() {
    return proxyProvide(module);
  }

  public static ProvideDeviceInfoDaoFactory create(ProviderModule module) {
    return new ProvideDeviceInfoDaoFactory(module);
  }

  /**
   * The non-null check here is the only guard between the module and callers; a null result
   * becomes a NullPointerException carrying the quoted message.
   */
  public static DeviceInfoDao proxyProvide(ProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideDeviceInfoDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
