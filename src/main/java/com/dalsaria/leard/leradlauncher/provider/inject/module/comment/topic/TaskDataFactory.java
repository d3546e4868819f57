/*
 * Supplies CommentRepository objects to Dagger. get forwards to the static proxy method, which
 * asks TaskDataModule for a repository and throws a NullPointerException with the given message if
 * the module returns null.
 */
package com.dalsaria.leard.leradlauncher.provider.inject.module.comment.topic;

import com.dalsaria.leard.leradlauncher.provider.comment.cyan.topic.CommentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskDataFactory implements Factory<CommentRepository> {
  private final TaskDataModule module;

  public TaskDataFactory(TaskDataModule module) {
    this.module = module;
  }

  @Override
  public CommentRepository get() {
    return proxyProvideTaskData(module);
  }

  public static TaskDataFactory create(TaskDataModule module) {
    return new TaskDataFactory(module);
  }

  public static CommentRepository proxyProvideTaskData(TaskDataModule instance) {
    // Nothing is cached here, so every get call builds and initialises a fresh repository through
    // the module.
    return Preconditions.checkNotNull(instance.createTaskData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
