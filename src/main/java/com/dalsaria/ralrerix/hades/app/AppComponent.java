package com.dalsaria.ralrerix.hades.app;

import com.dalsaria.ralrerix.hades.di.component.RequestInjector;

/**
 * The SDK's running state: the debug flag and the injector of its API service, set by
 * HadesComponent.init.
 */
public class AppComponent {
    private static AppComponent component;

    private static boolean debug;

    public RequestInjector apiServiceInjector;

    public static void init(RequestInjector apiServiceInjector, boolean isDebug) {
        AppComponent appComponent = new AppComponent();
        appComponent.apiServiceInjector = apiServiceInjector;
        debug = isDebug;
        component = appComponent;
    }

    public static AppComponent component() {
        return component;
    }

    public static boolean isDebug() {
        return debug;
    }
}
