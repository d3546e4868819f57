/*
 * A Dialog that meets the BaseView contract by forwarding each call to a LoadingDialogController,
 * built from the dialog's own context in the constructor. show and dismiss also tell that
 * controller that the viewer resumed or paused. Key-down events are reported to the screensaver
 * emitter. createInjector builds a dependency-injection component whose app module holds this
 * dialog through a WeakRefHolder.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.di.ref.WeakRefHolder;
import com.dalsaria.leradlauncher.rom.di.component.ActivityInjector;
import com.dalsaria.leradlauncher.rom.di.component.DaggerRomComponent;
import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverUrlHolder;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;
import com.dalsaria.mvparchitecture.viewer.BaseViewHost;

/**
 * 功能：delegating dialog
 */
public class DelegatingDialog extends Dialog implements BaseView {

    /**
     * Created once in the constructor and never replaced, so it is non-null in every method below.
     */
    private BaseViewHost delegate;

    public DelegatingDialog(Context context) {
        this(context, 0);
    }

    public DelegatingDialog(Context context, int themeResId) {
        super(context, themeResId);
        createDelegate();
    }

    private void createDelegate() {
        delegate = new LoadingDialogController(getContext());
    }

    /**
     * Each call builds a new component and reads RalrerixApplication.instance, so the application
     * must have set that first.
     */
    public ActivityInjector createInjector() {
        DaggerRomComponent.Builder builder = DaggerRomComponent.builder();
        builder.setDependencies(RalrerixApplication.instance.dependencyGraph);
        builder.setAppModule(new WeakRefHolder(this));
        return builder.build();
    }

    /**
     * Returns the delegate rather than this dialog, so callers that chain on the result talk to
     * the controller directly.
     */
    @Override
    public BaseView attachPresenter(FilmDetailPresenterContract contract) {
        delegate.attachPresenter(contract);
        return delegate;
    }

    @Override
    public Context context() {
        return delegate.context();
    }

    @Override
    public void showToast(String s) {
        delegate.showToast(s);
    }

    @Override
    public void removeLoadingView() {
        delegate.removeLoadingView();
    }

    @Override
    public void showLoadingView(boolean isWhole, int leftMargin, int topMargin, FrameLayout container) {
        delegate.showLoadingView(isWhole, leftMargin, topMargin, container);
    }

    @Override
    public void dismissLoading() {
        delegate.dismissLoading();
    }

    @Override
    public void showDefaultLoading(boolean isWhole) {
        delegate.showDefaultLoading(isWhole);
    }
    @Override
    public void showLoadingAt(boolean isWhole, int x, int y) {
        delegate.showLoadingAt(isWhole, x, y);
    }

    @Override
    public void showLoadingWithTopMargin(boolean isWhole, int topMargin) {
        delegate.showLoadingWithTopMargin(isWhole, topMargin);
    }

    @Override
    public void show() {
        // super.show() runs first so the dialog is on screen before the delegate is told the
        // viewer resumed; dismiss keeps the same order for pause.
        super.show();
        delegate.onViewerResume();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        delegate.onViewerPause();
    }

    @Override
    public void showLoadingDialog(String tips) {
        delegate.showLoadingDialog(tips);
    }

    @Override
    public void cancelLoadingDialog() {
        delegate.cancelLoadingDialog();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN is reported, so a press and release count once; the emitted value is
        // this dialog's simple class name.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            io.reactivex.Emitter observable = ScreensaverUrlHolder.getInstance().getUrlObservable();
            if (observable != null) {
                observable.onNext(getClass().getSimpleName());
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
