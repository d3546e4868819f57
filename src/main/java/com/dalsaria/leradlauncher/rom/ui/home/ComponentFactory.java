/*
 * Builds a new Dagger component on each call, backed by the application's dependency graph. The
 * given view is wrapped in a WeakRefHolder as its module, and the result is returned as an
 * ActivityInjector.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.di.ref.WeakRefHolder;
import com.dalsaria.leradlauncher.rom.di.component.ActivityInjector;
import com.dalsaria.leradlauncher.rom.di.component.DaggerRomComponent;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public class ComponentFactory {
    public ActivityInjector createComponent(BaseView baseView) {
        DaggerRomComponent.Builder builder = DaggerRomComponent.builder();
        builder.setDependencies(RalrerixApplication.instance.dependencyGraph);
        builder.setAppModule(new WeakRefHolder(baseView));
        return builder.build();
    }
}
