/*
 * Supplies a FileStore to Dagger from FileStoreModule. get calls the static proxy, which asks the
 * module for a store and throws a NullPointerException with the stated message if none comes back.
 * Nothing is cached, so each get builds a new store.
 */
package com.dalsaria.leard.leradlauncher.provider.inject.module.file;

import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileStoreFactory implements Factory<FileStore> {
  private final FileStoreModule module;

  public FileStoreFactory(FileStoreModule module) {
    this.module = module;
  }

  @Override
  public FileStore get() {
    return proxyProvideFileStore(module);
  }

  public static FileStoreFactory create(FileStoreModule module) {
    return new FileStoreFactory(module);
  }

  public static FileStore proxyProvideFileStore(FileStoreModule instance) {
    return Preconditions.checkNotNull(instance.createFileStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
