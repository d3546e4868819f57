/*
 * Base for trackers: dispatch simply runs send, and getManager exposes the request injector shared
 * through HadesComponent.
 */
package com.dalsaria.ralrerix.hades.handler;

import com.dalsaria.ralrerix.hades.di.component.app.HadesComponent;
import com.dalsaria.ralrerix.hades.di.component.RequestInjector;

public abstract class BaseTracker {
    public abstract void send();

    public RequestInjector getManager() {
        return HadesComponent.getInstance().requestInjector;
    }

    public void dispatch() {
        send();
    }
}
