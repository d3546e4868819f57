/*
 * Presenter that loads the saved wallpaper string through SettingsApi and passes it, or a default
 * drawable id when none is saved, to a caller's consumer; errors become a toast on the view.
 */
package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.xfunc.function.Consumer;
import com.yangqi.rom.launcher.free.R;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class WallpaperPresenter extends BasePresenter {

    SettingsApi dataManager;
    /**
     * Weak, so the presenter does not keep the view from being garbage collected.
     */
    private WeakReference<BaseView> viewRef;

    public WallpaperPresenter(BaseView view) {
        viewRef = new WeakReference<>(view);
    }

    public void loadWallpaper(final Consumer<Object> consumer){
        // dataManager must already be injected, by WallpaperPresenterMembersInjector, before this
        // runs.
        dataManager.getCachedString()
                .map(cachedString ->
                        TextUtils.isEmpty(cachedString)
                                ? R.drawable.bg_first_screen_default
                                : cachedString)
                .observeOn(SchedulerTransformers.<Object>immediateThread())
                .subscribe(new io.reactivex.SingleObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object value) {
                        consumer.accept(value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

}
