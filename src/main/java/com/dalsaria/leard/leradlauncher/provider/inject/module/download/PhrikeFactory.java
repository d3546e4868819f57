/*
 * Supplies the DownloadManager to Dagger. get forwards to the static proxy, which takes the
 * manager from PhrikeModule and throws a NullPointerException with the given message if it is
 * null. The module returns the singleton, so every get yields the same object.
 */
package com.dalsaria.leard.leradlauncher.provider.inject.module.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhrikeFactory implements Factory<DownloadManager> {
  private final PhrikeModule module;

  public PhrikeFactory(PhrikeModule module) {
    this.module = module;
  }

  @Override
  public DownloadManager get() {
    return proxyProvideDownloadManager(module);
  }

  public static PhrikeFactory create(PhrikeModule module) {
    return new PhrikeFactory(module);
  }

  public static DownloadManager proxyProvideDownloadManager(PhrikeModule instance) {
    return Preconditions.checkNotNull(instance.createDownloadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
