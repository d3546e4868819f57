/*
 * Base relative-layout controller whose createPresenter builds an ActivityInjector from the
 * application-wide Dagger dependency graph.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.ViewerRelativeLayout;
import com.dalsaria.leradlauncher.rom.di.ref.WeakRefHolder;
import com.dalsaria.leradlauncher.rom.di.component.ActivityInjector;
import com.dalsaria.leradlauncher.rom.di.component.DaggerRomComponent;

public class BaseController extends ViewerRelativeLayout {
    public BaseController(Context context) {
        super(context);
    }

    public BaseController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the injector from the app-wide graph, holding this view through WeakRefHolder.
     * RalrerixApplication.instance must already be set.
     */
    protected ActivityInjector createPresenter() {
        // Each call builds a separate component, so objects scoped to it are not shared between
        // calls.
        DaggerRomComponent.Builder builder = DaggerRomComponent.builder();
        builder.setDependencies(RalrerixApplication.instance.dependencyGraph);
        builder.setAppModule(new WeakRefHolder(this));
        return builder.build();
    }
}
