/*
 * Supplies a RequestFactory to Dagger from ApkCacheModule. get goes through the static proxy,
 * which throws a NullPointerException with the given message if the module returns null. Each get
 * yields a new instance because the module keeps none.
 */
package com.dalsaria.leard.leradlauncher.provider.inject.module.request;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApkCacheFactory implements Factory<RequestFactory> {
  private final ApkCacheModule module;

  public ApkCacheFactory(ApkCacheModule module) {
    this.module = module;
  }

  @Override
  public RequestFactory get() {
    return proxyProvideApkCache(module);
  }

  public static ApkCacheFactory create(ApkCacheModule module) {
    return new ApkCacheFactory(module);
  }

  public static RequestFactory proxyProvideApkCache(ApkCacheModule instance) {
    return Preconditions.checkNotNull(instance.createApkCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
