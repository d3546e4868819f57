/*
 * Presenter for the screensaver settings page, bridging the page to SettingsApi. Each method
 * subscribes to one SettingsApi Single, observes it on SchedulerTransformers.immediateThread() and
 * registers the subscription through addDisposable. Failures are reported as a toast on the weakly
 * held view. Save methods call their callback only on a true result, while load methods pass their
 * value on. A millisecond-to-label table turns saved intervals into display text.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.setting;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.xfunc.function.Action;
import com.dalsaria.xfunc.function.Consumer;

import androidx.collection.LongSparseArray;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class ScreensaverSettingPresenter extends BasePresenter {
    /**
     * Weak so that the presenter does not keep the page alive; used only for error toasts.
     */
    private WeakReference<com.dalsaria.mvparchitecture.viewer.BaseView> viewRef;
    /**
     * Keys are intervals in milliseconds; values are the labels shown on the settings row.
     */
    private LongSparseArray<String> durationLabels = new LongSparseArray<>();

    /**
     * Set by the members injector after construction, so no method may run before injection.
     */
    SettingsApi config;

    /**
     * Persists the on/off switch; the callback is skipped when the save reports false.
     */
    public void toggleScreensaver(boolean enabled, Action callback) {
        this.config.saveSwitchAsync(enabled)
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onError(Throwable t) {
                        ScreensaverSettingPresenter.this.viewRef.get().showToast(t.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ScreensaverSettingPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        if (result) {
                            callback.call();
                        }
                    }
                });
    }

    /**
     * Stores the chosen interval through checkRecordAsync. The callback runs only on a true
     * result, which the page uses to chain the label update and the service restart.
     */
    void setScreensaverDuration(Long duration, Action callback) {
        this.config.checkRecordAsync(duration)
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onError(Throwable t) {
                        ScreensaverSettingPresenter.this.viewRef.get().showToast(t.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ScreensaverSettingPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        if (result) {
                            callback.call();
                        }
                    }
                });
    }

    /**
     * Hands the Boolean from clearCacheAsync to the callback unchanged; both the settings page and
     * ScreensaverService use it as the on/off state.
     */
    void loadScreensaverEnabled(Consumer<Boolean> callback) {
        this.config.clearCacheAsync()
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onError(Throwable t) {
                        ScreensaverSettingPresenter.this.viewRef.get().showToast(t.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ScreensaverSettingPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        callback.accept(result);
                    }
                });
    }

    public void loadDurationLabel(Consumer<String> callback) {
        // A saved -1 is read as the 300000 ms default before the lookup, so an unset interval
        // shows the five-minute label.
        this.config.getSavedTimeAsync()
                .map(time -> getDurationLabel(time.longValue() == -1L ? 300000L : time.longValue()))
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onError(Throwable t) {
                        ScreensaverSettingPresenter.this.viewRef.get().showToast(t.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        callback.accept(result);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ScreensaverSettingPresenter.this.addDisposable(disposable);
                    }
                });
    }

    /**
     * Looks up the label for an exact millisecond key. Missing, empty or literal "null" values
     * fall back to the 300000 key: 600000 gives "10分钟", while 450000 gives "5分钟".
     */
    public String getDurationLabel(long time) {
        String temp = this.durationLabels.get(time);
        if (temp == null || TextUtils.equals(temp, "null") || TextUtils.isEmpty(temp)) {
            // Unknown intervals are shown as the five-minute default
            return this.durationLabels.get(300000L);
        } else {
            return temp;
        }
    }

    /**
     * Attaches the view and fills the six known intervals, from 60000 ms to 1800000 ms.
     */
    public ScreensaverSettingPresenter(com.dalsaria.mvparchitecture.viewer.BaseView v) {
        attachView(v);
        this.viewRef = new WeakReference<>(v);
        this.durationLabels.put(60000L, "1分钟");
        this.durationLabels.put(300000L, "5分钟");
        this.durationLabels.put(600000L, "10分钟");
        this.durationLabels.put(900000L, "15分钟");
        this.durationLabels.put(1200000L, "20分钟");
        this.durationLabels.put(1800000L, "30分钟");
    }
}
