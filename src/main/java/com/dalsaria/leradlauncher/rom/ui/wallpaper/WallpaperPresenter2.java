/*
 * Loads, imports, applies and deletes wallpapers for a WallpaperView, running the file and
 * settings work through RxJava. refreshWallpapers zips the two function tiles, the USB-folder
 * images and the local-folder images into a DefaultWallpaperList. It then wraps each bean in a
 * WallpaperItem, merges the result with the stored screensavers and hands it to the view. The
 * injected wallpaperSetter and dataSource fields must be set before the loaders, importImages,
 * setAsWallpaper or deleteWallpaper run, because each of them reads one of these fields.
 * Subscriptions in refreshWallpapers, importImages and setAsWallpaper are passed to addDisposable
 * on the base presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.bean.event.DeleteWallpaperEvent;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.fileupload.ui.FileUploadActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.model.WallpaperItem;
import com.dalsaria.leradlauncher.rom.ui.screensaver.util.ImageFileUtils;
import com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UTransmissionSetActivity;
import com.dalsaria.leradlauncher.rom.util.UsbDiskUtil;
import com.dalsaria.xfunc.function.Action;
import com.dalsaria.xfunc.function.Consumer;
import com.yangqi.rom.launcher.free.R;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WallpaperPresenter2 extends BasePresenter implements FilmDetailPresenterContract {

    /**
     * Set by WallpaperPresenterMembersInjector2. Its removeShortcutsAsync is called with the image
     * path to apply a wallpaper, and with an empty path after a wallpaper file is deleted.
     */
    SettingsApi wallpaperSetter;
    /**
     * Set by WallpaperPresenterMembersInjector2. It supplies the local and temporary screensaver
     * folders and the stored Screensaver records.
     */
    ScreensaverStore dataSource;
    /**
     * A weak reference, so the presenter does not by itself keep the view reachable. The callbacks
     * below call get() on it when results arrive.
     */
    private WeakReference<WallpaperView> view;

    public WallpaperPresenter2(BaseView view) {
        // The view must be a WallpaperView, or this cast throws ClassCastException. The same view
        // is also passed to attachView on the base presenter.
        this.view = new WeakReference<>((WallpaperView) view);
        attachView(view);
    }

    /**
     * Emits one bean per image path found in the screensaver folder and collects them with toList
     * into a single list. That list is emitted once the emitter completes; if no paths are
     * emitted, the list is empty.
     */
    private Observable<List<WallpaperBean>> loadLocalWallpapers() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                ImageFileUtils.emitImagePaths(dataSource.getScreensaverFile(), e);
            }
        })
                .map(new Function<String, WallpaperBean>() {
                    @Override
                    public WallpaperBean apply(String path) throws Exception {
                        WallpaperBean wallpaperBean = new WallpaperBean();
                        // downloadUrl holds a local file path here, and deleteWallpaper later
                        // opens it as a File.
                        wallpaperBean.downloadUrl = path;
                        wallpaperBean.tag = "image_file";
                        return wallpaperBean;
                    }
                })
                .toList()
                .toObservable()
                .subscribeOn(SchedulerTransformers.ioThread());
    }

    /**
     * Same pipeline as loadLocalWallpapers, but over the temporary screensaver folder. Beans are
     * tagged image_usb, which deleteWallpaper also treats as a file on disk.
     */
    public Observable<List<WallpaperBean>> loadUsbWallpapers() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                ImageFileUtils.emitImagePaths(dataSource.getScreensaverTempFile(), e);
            }
        })
                .map(new Function<String, WallpaperBean>() {
                    @Override
                    public WallpaperBean apply(String path) throws Exception {
                        WallpaperBean wallpaperBean = new WallpaperBean();
                        wallpaperBean.downloadUrl = path;
                        wallpaperBean.tag = "image_usb";
                        return wallpaperBean;
                    }
                })
                .toList()
                .toObservable()
                .subscribeOn(SchedulerTransformers.ioThread());
    }

    /**
     * Builds the two fixed function tiles, the upload tile and the USB-transfer tile, each from
     * its own single-item Observable. It zips them into a two-element list that keeps that order.
     */
    public Observable<List<WallpaperBean>> buildFunctionItems() {
        return Observable.zip(Observable.create(e -> {
                    WallpaperBean item = new WallpaperBean();
                    item.goActivityClass = FileUploadActivity.class;
                    item.tag = "function";
                    item.localId = R.drawable.img_set_screensaver_fast_nor;
                    item.localFoucsId = R.drawable.img_set_screensaver_fast_foc;
                    e.onNext(item);
                    e.onComplete();

                }),
                Observable.create(e -> {
                    WallpaperBean item;
                    item = new WallpaperBean();
                    item.goActivityClass = UTransmissionSetActivity.class;
                    item.tag = "function";
                    // The USB tile's artwork depends on whether a USB disk is present when this
                    // Observable is subscribed, so the check runs again on each refresh.
                    if (UsbDiskUtil.hasUsbDisk()) {
                        item.localId = R.drawable.img_set_usb_nor;
                        item.localFoucsId = R.drawable.img_set_usb_foc;
                    } else {
                        item.localId = R.drawable.img_set_usb_dis_nor;
                        item.localFoucsId = R.drawable.img_set_usb_dis_foc;
                    }
                    e.onNext(item);
                    e.onComplete();

                }),

                (BiFunction<WallpaperBean, WallpaperBean, List<WallpaperBean>>) (wallpaperBean, wallpaperBean2) -> {
                    List<WallpaperBean> list = new ArrayList<>();
                    list.add(wallpaperBean);
                    list.add(wallpaperBean2);
                    return list;
                }

        );
    }

    /**
     * synchronized covers only building and subscribing the chain. The loading itself runs later
     * on the io scheduler, so each call starts an independent pipeline.
     */
    public synchronized void refreshWallpapers() {
        // zip waits for one list from each of the three sources, so if any source errors the view
        // gets no list. Example: 2 function tiles, 3 USB images and 4 local images combine into
        // 2+3+4+1 = 10 entries, and the last entry is the default image.
        Observable.zip(buildFunctionItems(),
                loadUsbWallpapers(),
                loadLocalWallpapers(),
                (wallpaperBeans, wallpaperBeans2, wallpaperBeans3) -> new DefaultWallpaperList(this, wallpaperBeans, wallpaperBeans2, wallpaperBeans3))
                .subscribeOn(SchedulerTransformers.ioThread())
                .map(new Function<List<WallpaperBean>, List<WallpaperItem>>() {
                    @Override
                    public List<WallpaperItem> apply(List<WallpaperBean> wallpaperBeans) {
                        List<WallpaperItem> savedItems = new ArrayList<>();

                        Map<String, Screensaver> screensaverMap = new LinkedHashMap<>();
                        for (Screensaver locals : dataSource.getScreensavers()) {
                            screensaverMap.put(locals.getImages(), locals);
                        }
                        // Wraps the beans in list order, so savedItems has exactly as many entries
                        // as the DefaultWallpaperList.
                        for (int i = 0; i < wallpaperBeans.size(); i++) {
                            WallpaperBean item = wallpaperBeans.get(i);
                            savedItems.add(new WallpaperItem(
                                    item));
                        }
                        return savedItems;
                    }
                })
                .flatMap(new Function<List<WallpaperItem>, Observable<List<WallpaperItem>>>() {
                    @Override
                    public Observable<List<WallpaperItem>> apply(List<WallpaperItem> savedItems) {
                        return Observable.just(dataSource.getScreensavers())
                                .map(new ListMergeFunction(savedItems));
                    }
                })
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SimpleObserver<List<WallpaperItem>>() {
                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        view.get().cancelLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(List<WallpaperItem> types) {
                        view.get().cancelLoadingDialog();
                        view.get().showCustomItems(types);
                    }

                });
    }

    /**
     * Copies each picked image into the screensaver folder and shows the copies to the view
     * through showItems as new image_file items.
     */
    public void importImages(List<String> list) {
        Observable.<List<WallpaperItem>>create(e -> {
            List<WallpaperItem> savedItems = new ArrayList<>();
            File userFile = dataSource.getScreensaverFile();
            for (int i = 0; i < list.size(); i++) {
                String imagePath = list.get(i);
                try {
                    String name = ImageFileUtils.getFileName(imagePath, true);
                    // If the source has no usable file name, the copy is named with the current
                    // millisecond time as a decimal string.
                    if (TextUtils.isEmpty(name)) {
                        name = System.currentTimeMillis() + "";
                    }
                    ImageFileUtils.copyFile(new File(imagePath), userFile, name);
                    // downloadUrl points at the copy inside the screensaver folder, not at the
                    // source path passed in.
                    File destFile = new File(userFile.getAbsolutePath() + "/" + name);
                    WallpaperBean item = new WallpaperBean();
                    item.downloadUrl = destFile.getAbsoluteFile().toString();
                    item.tag = "image_file";
                    WallpaperItem wallpaper = new WallpaperItem(item);
                    savedItems.add(wallpaper);
                } catch (Exception exception) {
                    // A failed copy skips only that image; the list is still emitted with the
                    // successful ones. Example: 3 paths with one failure give 2 items.
                    exception.printStackTrace();
                }
            }
            e.onNext(savedItems);
            e.onComplete();
        })
                .subscribeOn(SchedulerTransformers.ioThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SimpleObserver<List<WallpaperItem>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(List<WallpaperItem> wallpaperItems) {
                        view.get().showItems(wallpaperItems);
                    }

                });
    }

    public void setAsWallpaper(WallpaperBean item, int position, Action callback) {
        // Prefers downloadUrl and falls back to thumbLargeUrl when downloadUrl is empty, which
        // covers beans that carry only a thumbnail address.
        wallpaperSetter.removeShortcutsAsync(
                TextUtils.isEmpty(item.downloadUrl) ? item.thumbLargeUrl : item.downloadUrl)
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        view.get().showToast("设置壁纸失败!");
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // Only a true result posts DeleteWallpaperEvent and runs the callback. A
                        // false result and an error both show the same failure toast.
                        if (aBoolean) {
                            EventBus.getInstance()
                                    .post(new DeleteWallpaperEvent());
                            callback.call();
                        } else {
                            view.get().showToast("设置壁纸失败!");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                });
    }

    public boolean isUsbConnected() {
        return UsbDiskUtil.hasUsbDisk();
    }

    /**
     * Handles items by tag. image_wx items only lose their stored record. image_usb and image_file
     * items also have their file removed and always get an onItemDeleted call. Any other tag, such
     * as function, changes nothing.
     */
    public void deleteWallpaper(WallpaperItem itemm, int position) {
        WallpaperBean item = itemm.getWallpaperBean();
        boolean needRemove = false;
        if (TextUtils.equals(item.tag, "image_wx")) {
            needRemove = true;
        } else if (TextUtils.equals(item.tag, "image_usb") || TextUtils.equals(item.tag, "image_file")) {
            File file = new File(item.downloadUrl);
            // A path that no longer exists, or is not a regular file, counts as already deleted
            // and is reported as success.
            if (file.exists() && file.isFile()) {
                if (file.delete()) {
                    // After a successful delete, removeShortcutsAsync runs with an empty path, and
                    // DeleteWallpaperEvent is posted only if it reports true. onItemDeleted below
                    // does not wait for it.
                    wallpaperSetter.removeShortcutsAsync("")
                            .subscribe(succeed -> {
                        if (succeed)
                            EventBus.getInstance().post(new DeleteWallpaperEvent());
                    });
                    view.get().onItemDeleted(true, position);
                } else {
                    view.get().onItemDeleted(false, position);
                }

            } else {
                view.get().onItemDeleted(true, position);
            }
            // The stored screensaver entry is dropped even if the file could not be deleted
            needRemove = true;
        }
        // The stored records are written only for items that carry a Screensaver. saveScreensavers
        // receives a one-element list holding the deleted path and answers through
        // showScreensavers or a failure toast.
        if (needRemove && itemm.getScreensaver() != null) {
            Screensaver screensaver = new Screensaver();
            screensaver.setImages(item.downloadUrl);
            dataSource.saveScreensavers(new ArrayList<Screensaver>() {
                        {
                            add(screensaver);
                        }
                    },
                    new Consumer<List<Screensaver>>() {
                        @Override
                        public void accept(List<Screensaver> screensavers) {
                            view.get().showScreensavers(screensavers);
                        }
                    }, new Action() {
                        @Override
                        public void call() {
                            view.get().showToast("设置壁纸失败!");
                        }
                    });
        }

    }

}
