package com.dalsaria.ralrerix.hades.di.component.app.builder;

import android.app.Application;

/**
 * What the host gives the SDK at init: its application and whether JSON goes through Jackson.
 */
public class ComponentBuilder {
    private Application application;

    private boolean useJackson;

    public void setApplication(Application application) {
        this.application = application;
    }

    public void setUseJackson(boolean useJackson) {
        this.useJackson = useJackson;
    }
}
