/*
 * Relative-layout base view that can build a dependency-injection component tied to itself.
 * Subclasses call createComponent to get an ActivityComponent assembled from the application-wide
 * data component and a ContextHolder for this view. The three constructors only forward to
 * ViewerRelativeLayout.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.ViewerRelativeLayout;
import com.dalsaria.leradlauncher.rom.di.component.ActivityComponent;
import com.dalsaria.leradlauncher.rom.di.component.AppComponent;
import com.dalsaria.leradlauncher.rom.core.inject.module.ContextHolder;

public class BaseComponentView extends ViewerRelativeLayout {

    /**
     * Builds a new component on every call from the application's data component and a
     * ContextHolder wrapping this view; RalrerixApplication.instance must already be set.
     */
    @NonNull
    protected ActivityComponent createComponent() {
        // The result is not cached, so callers that need one component per view must keep it
        // themselves.
        return AppComponent.builder()
                .dataComponent(RalrerixApplication.instance.dataComponent)
                .contextHolder(new ContextHolder(this))
                .build();
    }

    public BaseComponentView(Context context) {
        super(context);
    }

    public BaseComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
