package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.content.Context;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.di.component.ActivityInjector;
import com.dalsaria.leradlauncher.rom.di.component.DaggerRomComponent;
import com.dalsaria.leradlauncher.rom.di.ref.WeakRefHolder;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.mvparchitecture.viewer.BaseView;

/**
 * A FrameLayout that is a BaseView, like ViewerRelativeLayout: toasts and loading go to a
 * LoadingDialogController, and getViewerComponent injects it with this view as the context holder.
 * With auto scale on, it zooms in while it has focus.
 */
public class EvaluateMoreView extends XFrameLayout implements BaseView {

    private final LoadingDialogController delegate;
    private boolean autoScale;

    public EvaluateMoreView(Context context) {
        super(context);
        delegate = new LoadingDialogController(context);
        delegate.attachView(this);
    }

    public void setAutoScale(boolean autoScale) {
        this.autoScale = autoScale;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (autoScale) {
            animate().scaleX(gainFocus ? 1.05f : 1f).scaleY(gainFocus ? 1.05f : 1f).start();
        }
    }

    public ActivityInjector getViewerComponent() {
        return DaggerRomComponent.builder()
                .setDependencies(RalrerixApplication.instance.dependencyGraph)
                .setAppModule(new WeakRefHolder(this))
                .build();
    }

    public void release() {
        delegate.onViewerDestroy();
    }

    @Override
    public void showToast(String message) {
        delegate.showToast(message);
    }

    @Override
    public Context context() {
        return delegate.context();
    }

    @Override
    public void showLoadingDialog(String message) {
        delegate.showLoadingDialog(message);
    }

    @Override
    public void cancelLoadingDialog() {
        delegate.cancelLoadingDialog();
    }
}
