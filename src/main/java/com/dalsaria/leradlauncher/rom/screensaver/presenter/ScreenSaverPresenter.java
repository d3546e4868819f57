/*
 * Runs three screensaver-related background checks and reports results to callbacks or to a weakly
 * held view. Each method builds an RxJava chain on an injected repository, switches delivery with
 * SchedulerTransformers.observeOnImmediate, hands the subscription to addDisposable, and shows the
 * error message as a toast on failure. The repository fields are set by member injection, so they
 * must be filled before any method runs.
 */
package com.dalsaria.leradlauncher.rom.screensaver.presenter;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.UploadDeviceInfoResponse;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.xfunc.function.Action;
import com.dalsaria.xfunc.function.Consumer;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

public class ScreenSaverPresenter extends BasePresenter {
    /**
     * Package-private so the members injector can assign the repositories directly.
     */
    HomePageApi deviceRepository;
    SettingsApi mediaRepository;
    ScreensaverStore storageManager;
    /**
     * Held weakly so the presenter does not keep the view alive.
     */
    private WeakReference<BaseView> viewRef;

    public ScreenSaverPresenter(BaseView view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * Calls action only when the chain ends with true: the permission check passed, no default
     * image was found, or removeShortcutsAsync for the copied image emitted true.
     */
    public void copyDefaultImage(final Action action) {
        mediaRepository
                .checkPermissionAsync()
                .flatMap(new Function<Boolean, Single<Boolean>>() {
                    @Override
                    public Single<Boolean> apply(Boolean isEnable) throws Exception {
                        // A default image is looked for and copied only when the check returns
                        // false.
                        if (!isEnable) {
                            // Matches names ending in jpeg, jpg or png, all upper or all lower
                            // case; the first match in listFiles order is taken.
                            Pattern pattern = Pattern.compile(".+(.JPEG|.jpeg|.JPG|.jpg|.png|.PNG)$");
                            File defaultImageFile = null;
                            File[] files = new File("/system/media/audio/ui").listFiles();
                            for (File file : files) {
                                if (pattern.matcher(file.getName()).find()) {
                                    defaultImageFile = file;
                                    break;
                                }
                            }
                            if (defaultImageFile != null) {
                                // The chosen file keeps its name in the screensaver directory, and
                                // that copied path is what removeShortcutsAsync receives.
                                File dir = storageManager.getScreensaverFile();
                                com.dalsaria.leradlauncher.rom.ui.screensaver.util.ImageFileUtils.copyFile(defaultImageFile, dir, defaultImageFile.getName());
                                return mediaRepository.removeShortcutsAsync(new File(dir, defaultImageFile.getName()).getAbsolutePath());
                            }
                        }
                        // Reached when the check passes or no matching image exists; both count as
                        // success.
                        return Single.just(true);
                    }
                })
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean isEnable) {
                        if (isEnable) {
                            action.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    /**
     * Emits true at once when the stored switch is on or the network type is 3. Otherwise it asks
     * for the upload-device result and, for result codes "1" or "2", saves the switch as true.
     * Emitted values are ignored; only errors reach the view.
     */
    public void checkDeviceStatus() {
        mediaRepository.getSwitchSingle().flatMap(new Function<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> apply(Boolean isEnable) throws Exception {
                if (isEnable || NetworkUtil.getNetworkType() == 3) {
                    return Observable.just(true);
                } else {
                    return deviceRepository.getUploadDeviceResult().flatMap(new Function<UploadDeviceInfoResponse.Result, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> apply(UploadDeviceInfoResponse.Result result) {
                            switch (result.result) {
                                case "1":
                                case "2":
                                    return mediaRepository.saveSwitchState(true);
                            }
                            // Any code other than "1" or "2" emits false and leaves the stored
                            // switch unchanged.
                            return Observable.just(false);
                        }
                    });
                }
            }
        }).compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // Values are unused; the chain runs for the side effect of saving the switch.
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes the Boolean from clearFlagAsync to the consumer unchanged, delivered as set by
     * observeOnImmediate.
     */
    public void loadFlag(final Consumer<Boolean> consumer) {
        mediaRepository.clearFlagAsync()
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean o) {
                        consumer.accept(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }
}
