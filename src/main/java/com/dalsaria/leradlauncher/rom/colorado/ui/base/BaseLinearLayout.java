package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.di.component.ActivityInjector;
import com.dalsaria.leradlauncher.rom.di.component.DaggerRomComponent;
import com.dalsaria.leradlauncher.rom.di.ref.WeakRefHolder;
import com.dalsaria.mvparchitecture.viewer.BaseView;

/**
 * A LinearLayout that is a BaseView: toasts and loading go to a LoadingDialogController, and
 * getViewerComponent builds the activity graph for it.
 */
public class BaseLinearLayout extends LinearLayout implements BaseView {

    private final LoadingDialogController delegate;

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new LoadingDialogController(context);
    }

    public ActivityInjector getViewerComponent() {
        DaggerRomComponent.Builder builder = DaggerRomComponent.builder();
        builder.setDependencies(RalrerixApplication.instance.dependencyGraph);
        builder.setAppModule(new WeakRefHolder(this));
        return builder.build();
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
