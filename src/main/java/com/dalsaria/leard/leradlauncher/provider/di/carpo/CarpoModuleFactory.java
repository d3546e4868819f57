package com.dalsaria.leard.leradlauncher.provider.di.carpo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarpoModuleFactory implements Factory<CarpoCreator> {
  private final CarpoModule module;

  public CarpoModuleFactory(CarpoModule module) {
    this.module = module;
  }

  @Override
  public CarpoCreator get() {
    return Preconditions.checkNotNull(module.provideCarpoCreator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarpoModuleFactory create(CarpoModule module) {
    return new CarpoModuleFactory(module);
  }
}
