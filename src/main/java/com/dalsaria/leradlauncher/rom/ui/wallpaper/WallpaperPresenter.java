package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.xfunc.function.Consumer;
import com.yangqi.rom.launcher.free.R;

import framework.common.base.mvp.presenter.BasePresenter;
import framework.common.base.mvp.view.BaseView;

import io.reactivex.t.b;

import java.lang.ref.WeakReference;

public class WallpaperPresenter extends BasePresenter {

    SettingsApi dataManager;
    private WeakReference<BaseView> viewRef;

    public WallpaperPresenter(BaseView view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * The consumer receives an Object: either the cached string or, when it is null or empty, the
     * default background's drawable resource id.
     */
    public void loadWallpaper(final Consumer<Object> consumer){
        dataManager.getCachedString()
                .q(cachedString ->
                        TextUtils.isEmpty(cachedString)
                                ? R.drawable.bg_first_screen_default
                                : cachedString)
                .r(SchedulerTransformers.<Object>immediateThread())
                .b(new io.reactivex.p<Object>() {
                    @Override
                    public void a(Throwable e) {
                        // Errors are reported only as a toast. The consumer is not called.
                        viewRef.get().showToast(e.getMessage());
                    }

                    @Override
                    public void b(Object value) {
                        consumer.accept(value);
                    }

                    @Override
                    public void d(b d) {
                        // Registered with the presenter so the request shares its lifetime.
                        addDisposable(d);
                    }
                });
    }

}
