package com.dalsaria.ralrerix.application;

/**
 * Abstract base for the app's Application; exposes one static instance through getInstance.
 */
public abstract class BaseApplication extends androidx.multidex.MultiDexApplication {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
