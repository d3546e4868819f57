package com.dalsaria.leradlauncher.rom.di.ref;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.lang.ref.WeakReference;

/**
 * Activity-graph module: holds the screen (or view) that the presenters of DaggerRomComponent are
 * built for, weakly, so the graph does not keep it alive.
 */
public class WeakRefHolder {
    private final WeakReference<BaseView> viewRef;

    public WeakRefHolder(BaseView view) {
        this.viewRef = new WeakReference<>(view);
    }

    public BaseView provideActivityProvider() {
        return viewRef.get();
    }
}
