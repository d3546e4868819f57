/*
 * Supplies an SpWrapper to Dagger from PrefsModule. get calls the static proxy, which throws a
 * NullPointerException with the given message if the module returns null. Nothing is cached, so
 * every get builds a new wrapper.
 */
package com.dalsaria.leard.leradlauncher.provider.inject.module.prefs;

import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrefsFactory implements Factory<SpWrapper> {
  private final PrefsModule module;

  public PrefsFactory(PrefsModule module) {
    this.module = module;
  }

  @Override
  public SpWrapper get() {
    return proxyProvidePrefsStore(module);
  }

  public static PrefsFactory create(PrefsModule module) {
    return new PrefsFactory(module);
  }

  public static SpWrapper proxyProvidePrefsStore(PrefsModule instance) {
    return Preconditions.checkNotNull(instance.createPrefsStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
