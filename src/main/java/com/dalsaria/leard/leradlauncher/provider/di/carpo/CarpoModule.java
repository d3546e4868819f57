package com.dalsaria.leard.leradlauncher.provider.di.carpo;

public class CarpoModule {
    public CarpoCreator provideCarpoCreator() {
        return CarpoCreator.getInstance();
    }
}
