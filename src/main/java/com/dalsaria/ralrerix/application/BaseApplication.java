/*
 * Exposes the running Application through a static getter for code that has no Context; subclasses
 * supply the concrete application.
 */
package com.dalsaria.ralrerix.application;

import android.app.Application;

public abstract class BaseApplication extends Application {
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set in onCreate, so getInstance returns null until Android has created the application.
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }
}
