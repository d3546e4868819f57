package com.dalsaria.ralrerix.hades.di.component.app;

import android.app.Application;

import com.dalsaria.ralrerix.hades.app.AppComponent;
import com.dalsaria.ralrerix.hades.di.component.RequestComponent;
import com.dalsaria.ralrerix.hades.di.component.RequestInjector;
import com.dalsaria.ralrerix.hades.di.component.app.builder.ComponentBuilder;

/**
 * The SDK's graph: built once at init, it hands out the request injector.
 */
public class HadesComponent {
    private static final HadesComponent INSTANCE = new HadesComponent();

    public RequestInjector requestInjector;

    private ComponentBuilder builder;

    public static HadesComponent getInstance() {
        return INSTANCE;
    }

    public void setBuilder(ComponentBuilder builder) {
        this.builder = builder;
    }

    public void init(Application application, boolean debug) {
        requestInjector = RequestComponent.create().build();
        AppComponent.init(requestInjector, debug);
    }
}
