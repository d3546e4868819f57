/*
 * Finds images on USB storage and copies the chosen ones into screensaver storage, reporting
 * progress and results to a UTransmissionView. loadUsbWallpapers scans on the io thread, wraps
 * each image path in a WallpaperItem and hands the view batches on the main thread. copyWallpapers
 * copies the chosen beans on the io thread and reports the requested count, or null on failure.
 * Both register their subscriptions with the base presenter's disposables. The view is held
 * weakly, and wallpaperStorage must be injected before copyWallpapers runs.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.model.WallpaperItem;
import com.dalsaria.leradlauncher.rom.ui.screensaver.util.ImageFileUtils;
import com.dalsaria.leradlauncher.rom.ui.wifi.toast.ToastUtil;
import com.dalsaria.leradlauncher.rom.util.UsbDiskUtil;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UsbWallpaperPresenter extends BasePresenter implements FilmDetailPresenterContract {
    /**
     * Set from outside by UsbWallpaperPresenterMembersInjector; copyWallpapers reads it on the io
     * thread and would fail while it is still null.
     */
    ScreensaverStore wallpaperStorage;
    private WeakReference<UTransmissionView> viewRef;

    public UsbWallpaperPresenter(BaseView view) {
        // The cast means the view passed in must be a UTransmissionView, or construction throws
        // ClassCastException.
        viewRef = new WeakReference<>((UTransmissionView) view);
        attachView(view);
    }

    public void copyWallpapers(final List<WallpaperBean> wallpapers, final boolean intoInnerMemory) {
        viewRef.get().showLoadingDialog("");
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                // When intoInnerMemory is true the destination is the store's temp file location,
                // otherwise its screensaver directory.
                File dstDir = intoInnerMemory ? wallpaperStorage.getScreensaverTempFile() : wallpaperStorage.getScreensaverDirectory();
                for (WallpaperBean b : wallpapers) {
                    String fullName=b.downloadUrl;
                    // Each bean's downloadUrl is treated as a local file path; if no file name can
                    // be taken from it, the current time in milliseconds is used as the name.
                    String name =ImageFileUtils.getFileName(fullName, true);
                    if (TextUtils.isEmpty(name)) {
                        name = System.currentTimeMillis() + "";
                    }
                    ImageFileUtils.copyFile(
                            new File(fullName)
                            , dstDir
                            , name
                    );
                }
                // The value sent is the size of the input list, emitted only after every copy
                // returned; an exception thrown inside this loop goes to the observer's error path
                // instead.
                emitter.onNext(wallpapers.size());
                emitter.onComplete();
            }
        }).subscribeOn(SchedulerTransformers.ioThread()).observeOn(SchedulerTransformers.mainThread()).subscribe(new SimpleObserver<Integer>() {

            @Override
            public void doError(ApiException e) {
                viewRef.get().cancelLoadingDialog();
                ToastUtil.show("U盘图片复制失败!");
                viewRef.get().onSaveResult(null);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void doNext(Integer integer) {
                viewRef.get().cancelLoadingDialog();
                viewRef.get().onSaveResult(integer);
            }
        });
    }

    public void loadUsbWallpapers() {
        viewRef.get().showLoadingDialog("");
        // With no USB disk, the view is asked to confirm exit and the loading dialog just shown is
        // closed without scanning.
        if (!UsbDiskUtil.hasUsbDisk()) {
            viewRef.get().confirmExit();
            viewRef.get().cancelLoadingDialog();
            return;
        }
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                // only the first storage path is scanned
                Iterator<String> iterator = SdcardUtils.getAllSDPath().iterator();
                if (iterator.hasNext()) {
                    // findImages pushes each image path through the emitter; this method itself
                    // never calls onComplete, so completion depends on that helper.
                    ImageFileUtils.findImages(new File(iterator.next()), emitter);
                }
            }
        }).map(new Function<String, WallpaperItem>() {
            @Override
            public WallpaperItem apply(String s) throws Exception {
                // Each path becomes an unselected item whose bean carries the path as downloadUrl
                // and the tag "image_usb".
                WallpaperBean wallpaperBean = new WallpaperBean();
                wallpaperBean.downloadUrl = s;
                wallpaperBean.tag ="image_usb";
                WallpaperItem wallpaperItem = new WallpaperItem(wallpaperBean);
                wallpaperItem.setSelectedIndex(null);
                return wallpaperItem;
            }
        }).buffer(3, TimeUnit.SECONDS).subscribeOn(SchedulerTransformers.ioThread()).observeOn(SchedulerTransformers.mainThread()).subscribe(new SimpleObserver<List<WallpaperItem>>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
            @Override
            public void doComplete() {
                viewRef.get().cancelLoadingDialog();
            }
            @Override
            public void doNext(List<WallpaperItem> list) {
                // Skips the update once the view has been garbage collected.
                if(viewRef==null||viewRef.get()==null){
                    return;
                }
                viewRef.get().cancelLoadingDialog();
                if (list != null) {
                    viewRef.get().showItems(list);
                }
            }
        });
    }
}
