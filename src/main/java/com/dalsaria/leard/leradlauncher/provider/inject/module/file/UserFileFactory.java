/*
 * Supplies a user-specific FileStore to Dagger from UserFileModule. get calls the static proxy,
 * which throws a NullPointerException with the stated message if the module returns null. Every
 * get rereads the current user id, so it builds a new store.
 */
package com.dalsaria.leard.leradlauncher.provider.inject.module.file;

import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserFileFactory implements Factory<FileStore> {
  private final UserFileModule module;

  public UserFileFactory(UserFileModule module) {
    this.module = module;
  }

  @Override
  public FileStore get() {
    return proxyProvideUserFileStore(module);
  }

  public static UserFileFactory create(UserFileModule module) {
    return new UserFileFactory(module);
  }

  public static FileStore proxyProvideUserFileStore(UserFileModule instance) {
    return Preconditions.checkNotNull(instance.createUserFileStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
