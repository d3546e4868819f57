/*
 * A base activity that hands every loading, dialog and toast call of the view contract to a
 * LoadingDialogController, which it creates in onCreate and informs of pause, resume and destroy.
 * On each resume and on each key-down it pushes its own simple class name into the screensaver
 * emitter, when one is set. Pause and resume also notify AlpsManager and switch RuntimeFlags.
 * createPresenter builds the dependency component from the application's graph, with this activity
 * in a weak holder.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.dalsaria.alps.AlpsManager;
import com.dalsaria.leard.leradlauncher.provider.appconfig.RuntimeFlags;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.di.ref.WeakRefHolder;
import com.dalsaria.leradlauncher.rom.di.component.ActivityInjector;
import com.dalsaria.leradlauncher.rom.di.component.DaggerRomComponent;
import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverUrlHolder;
import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

public abstract class BaseActivity3 extends FragmentActivity implements BaseView, LoadingDialogController.DismissCallback {
    /**
     * Assigned only in onCreate, and every view-contract method below forwards to it, so those
     * calls need onCreate to have run first.
     */
    private LoadingDialogController delegate;

    @Override
    public void setLoading(boolean loading) {
        delegate.setLoading(loading);
    }

    @Override
    public void hideLoading() {
        delegate.hideLoading();
    }

    /**
     * Builds a new component on each call and caches nothing; the activity is passed wrapped in a
     * WeakRefHolder as the app module.
     */
    public ActivityInjector createPresenter() {
        DaggerRomComponent.Builder builder = DaggerRomComponent.builder();
        builder.setDependencies(RalrerixApplication.instance.dependencyGraph);
        builder.setAppModule(new WeakRefHolder(this));
        return builder.build();
    }


    /**
     * Dismissal of the loading dialog needs no handling here; subclasses may override.
     */
    @Override public void onDismissed() {
    }

    @Override
    public void addLoadingView(boolean clipChildren, int radius, int color, FrameLayout parent) {
        delegate.addLoadingView(clipChildren, radius, color, parent);
    }

    @Override
    public void showCenteredLoading(boolean left, int size) {
        delegate.showCenteredLoading(left, size);
    }

    @Override
    public void showDefaultLoading(boolean isWhole) {
        delegate.showDefaultLoading(isWhole);
    }

    @Override
    public void cancelLoadingDialog() {
        delegate.cancelLoadingDialog();
    }

    @Override
    public Context context() {
        return delegate.context();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down reports, so one press with its matching key-up sends the class name once,
        // not twice.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // The emitter is null when nothing has set it, hence the check before onNext.
            io.reactivex.Emitter urlObservable = ScreensaverUrlHolder.getInstance().getUrlObservable();
            if (urlObservable != null) {
                urlObservable.onNext(getClass().getSimpleName());
            }
        }
        // The report never consumes the event; normal dispatch still runs and decides the return
        // value.
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = new LoadingDialogController(this);
        // The same activity is both the controller's constructor argument and its attached view.
        delegate.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // The controller is released before the framework tears the activity down.
        delegate.onViewerDestroy();
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
        delegate.onViewerPause();
        AlpsManager.getInstance().onPause(this);
        // RuntimeFlags is enabled here and disabled in onResume, so it is false while one of these
        // activities is in the foreground.
        RuntimeFlags.setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.onViewerResume();
        AlpsManager.getInstance().onResume(this);
        RuntimeFlags.setEnabled(false);
        // Resuming sends the class name the same way a key press does, so the listener hears of a
        // screen when it appears, not only on input.
        io.reactivex.Emitter urlObservable = ScreensaverUrlHolder.getInstance().getUrlObservable();
        if (urlObservable != null) {
            urlObservable.onNext(getClass().getSimpleName());
        }
    }

    @Override
    public void showLoadingDialog(String text) {
        delegate.showLoadingDialog(text);
    }

    @Override
    public void hideToast() {
        delegate.hideToast();
    }

    @Override
    public void showDialog(boolean left, int textRes, int faviconRes) {
        delegate.showDialog(left, textRes, faviconRes);
    }

    @Override
    public BaseView attachPresenter(FilmDetailPresenterContract presenter) {
        delegate.attachPresenter(presenter);
        return delegate;
    }

    /**
     * The resource-id overload is not part of the interface and goes to showToastRes.
     */
    public void showToast(int res) {
        delegate.showToastRes(res);
    }

    @Override
    public void showToast(String toastStr) {
        delegate.showToast(toastStr);
    }
}
