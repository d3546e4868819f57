/*
 * Builds the screensaver tiles for CustomizeScreensaverView and carries out imports, selections
 * and deletions through a ScreensaverStore. loadWallpapers zips two function tiles, the USB images
 * and the locally cached images into one list in that order. It wraps each bean in a
 * WallpaperItem, merges the stored screensavers in with ScreensaverListMerger and hands the result
 * to showImages. importImages copies uploaded files into the cache directory and appends them
 * through showWallpapers. Selection and deletion send a one-entry Screensaver list to the store
 * and report its answer through onScreensaverSet or a toast.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;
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

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CustomizeScreensaverPresenter extends BasePresenter implements FilmDetailPresenterContract {
    /**
     * Held weakly so the presenter does not keep the activity alive. The store success callbacks
     * skip the view once it has been collected.
     */
    private WeakReference<CustomizeScreensaverView> viewRef;

    /**
     * Not assigned in this class. Every loader, import and save reads it, so it has to be set
     * before loadWallpapers runs.
     */
    ScreensaverStore wallpaperModel;

    /**
     * The view is cast to CustomizeScreensaverView, so any other BaseView fails here with
     * ClassCastException. It is also passed to BasePresenter's bind.
     */
    public CustomizeScreensaverPresenter(BaseView view) {
        this.viewRef = new WeakReference<>((CustomizeScreensaverView) view);
        bind(view);
    }

    /**
     * Each path ImageFileUtils emits for the store's screensaver cache file becomes a bean tagged
     * image_file. toList gathers them into one list, and the work is subscribed on the io
     * scheduler.
     */
    private io.reactivex.Observable<List<WallpaperBean>> loadLocalImages() {
        return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<String> emitter) {
                ImageFileUtils.emitImagePaths(wallpaperModel.getScreensaverCacheFile(), emitter);
            }
        }).map(new io.reactivex.functions.Function<String, WallpaperBean>() {
            @Override
            public WallpaperBean apply(String s) throws Exception {
                WallpaperBean wallpaperBean = new WallpaperBean();
                wallpaperBean.downloadUrl = s;
                wallpaperBean.tag = "image_file";
                return wallpaperBean;
            }
        }).toList().toObservable().subscribeOn(SchedulerTransformers.ioThread());
    }

    /**
     * Works like loadLocalImages but reads the store's screensaver directory and tags beans
     * image_usb. That tag is what makes them deletable and selectable in the activity.
     */
    public io.reactivex.Observable<List<WallpaperBean>> loadUsbImages() {
        return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<String> emitter) {
                ImageFileUtils.emitImagePaths(wallpaperModel.getScreensaverDirectory(), emitter);
            }
        }).map(new io.reactivex.functions.Function<String, WallpaperBean>() {
            @Override
            public WallpaperBean apply(String s) throws Exception {
                WallpaperBean wallpaperBean = new WallpaperBean();
                wallpaperBean.downloadUrl = s;
                wallpaperBean.tag = "image_usb";
                return wallpaperBean;
            }
        }).toList().toObservable().subscribeOn(SchedulerTransformers.ioThread());
    }

    /**
     * zip pairs the single bean from each source, so this emits one two-item list: the upload tile
     * first, then the USB tile.
     */
    public io.reactivex.Observable<List<WallpaperBean>> loadFunctionItems() {

        return io.reactivex.Observable.zip(io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<WallpaperBean>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<WallpaperBean> emitter) {
                WallpaperBean wallpaperBean = new WallpaperBean();
                wallpaperBean.goActivityClass = FileUploadActivity.class;
                wallpaperBean.tag = "function";
                wallpaperBean.localId = R.drawable.img_set_screensaver_fast_nor;
                wallpaperBean.localFoucsId = R.drawable.img_set_screensaver_fast_foc;
                emitter.onNext(wallpaperBean);
                emitter.onComplete();
            }
        }), io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<WallpaperBean>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<WallpaperBean> emitter) {
                WallpaperBean wallpaperBean = new WallpaperBean();
                wallpaperBean.goActivityClass = UTransmissionSetActivity.class;
                wallpaperBean.tag = "function";
                // The icons are chosen once, at subscribe time, from whether a USB disk is
                // present. A later mount changes them only after a reload.
                if (UsbDiskUtil.hasUsbDisk()) {
                    wallpaperBean.localId = R.drawable.img_set_usb_nor;
                    wallpaperBean.localFoucsId = R.drawable.img_set_usb_foc;
                } else {
                    wallpaperBean.localId = R.drawable.img_set_usb_dis_nor;
                    wallpaperBean.localFoucsId = R.drawable.img_set_usb_dis_foc;
                }
                emitter.onNext(wallpaperBean);
                emitter.onComplete();
            }
        }), (wallpaperBean, wallpaperBean2) -> {
            List<WallpaperBean> arrayList = new ArrayList<>();
            arrayList.add(wallpaperBean);
            arrayList.add(wallpaperBean2);
            return arrayList;
        });
    }

    /**
     * Each zipped source emits one list, so zip fires once. The combined order is function tiles,
     * then USB images, then cached images. For example, two function tiles, three USB images and
     * one cached image give six items, with the function tiles at positions 0 and 1. After
     * wrapping, flatMap reads the stored screensavers and ScreensaverListMerger merges them into
     * the item list. On the main thread the loading dialog closes and showImages replaces the
     * grid. On error only the dialog is closed.
     */
    public synchronized void loadWallpapers() {
        viewRef.get().showLoadingDialog("");
        io.reactivex.Observable.zip(loadFunctionItems(), loadUsbImages(), loadLocalImages(), (list, list2, list3) -> {
            List<WallpaperBean> arrayList = new ArrayList<>();
            arrayList.addAll(list);
            arrayList.addAll(list2);
            arrayList.addAll(list3);
            return arrayList;
        }).subscribeOn(SchedulerTransformers.ioThread()).map(new io.reactivex.functions.Function<List<WallpaperBean>, List<WallpaperItem>>() {
            @Override
            public List<WallpaperItem> apply(List<WallpaperBean> wallpaperBeans) {
                Map<String, Screensaver> map = new LinkedHashMap();
                for (Screensaver screensaver : wallpaperModel.getScreensavers()) {
                    map.put(screensaver.getImages(), screensaver);
                }
                List arrayList = new ArrayList();
                for (int i = 0; i < wallpaperBeans.size(); i++) {
                    WallpaperBean wallpaperBean = wallpaperBeans.get(i);
                    arrayList.add(new WallpaperItem(wallpaperBean));
                }
                return arrayList;
            }
        }).flatMap(list -> io.reactivex.Observable.just(wallpaperModel.getScreensavers()).map(new ScreensaverListMerger(list)))
                .observeOn(SchedulerTransformers.mainThread()).subscribe(new SimpleObserver<List<WallpaperItem>>() {
            @Override
            public void doError(ApiException apiException) {
                super.doError(apiException);
                viewRef.get().cancelLoadingDialog();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Tracked through addDisposable, like the import request.
                CustomizeScreensaverPresenter.this.addDisposable(disposable);
            }

            @Override
            public void doNext(List<WallpaperItem> wallpaperItems) {
                viewRef.get().cancelLoadingDialog();
                viewRef.get().showImages(wallpaperItems);
            }
        });

    }

    /**
     * Runs on the io scheduler and copies each path into the cache directory under its own file
     * name. When no name can be read, it uses the current time in milliseconds instead. A path
     * that throws is logged and skipped while the rest continue, so two good paths out of three
     * produce a two-item list. The list is emitted once, possibly empty, and showWallpapers
     * appends it.
     */
    public void importImages(final List<String> imagePaths) {
        io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<List<WallpaperItem>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<List<WallpaperItem>> emitter) {
                List<WallpaperItem> wallpaperItems = new ArrayList();
                File screensaverCacheFile = wallpaperModel.getScreensaverCacheFile();
                for (String str : imagePaths) {
                    try {
                        String fileName = ImageFileUtils.getFileName(str, true);
                        if (TextUtils.isEmpty(fileName)) {
                            fileName = "" + System.currentTimeMillis();
                        }
                        File file = new File(str);
                        ImageFileUtils.copyFile(file, screensaverCacheFile, fileName);
                        // The new bean points at the copy inside the cache, not at the source
                        // path, so loadLocalImages finds the image again on later loads.
                        file = new File(screensaverCacheFile.getAbsolutePath() + "/" + fileName);
                        WallpaperBean wallpaperBean = new WallpaperBean();
                        wallpaperBean.downloadUrl = file.getAbsoluteFile().toString();
                        wallpaperBean.tag = "image_file";
                        wallpaperItems.add(new WallpaperItem(wallpaperBean));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                emitter.onNext(wallpaperItems);
                emitter.onComplete();
            }
        }).subscribeOn(SchedulerTransformers.ioThread()).observeOn(SchedulerTransformers.mainThread()).subscribe(new SimpleObserver<List<WallpaperItem>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                CustomizeScreensaverPresenter.this.addDisposable(disposable);
            }

            @Override
            public void doNext(List<WallpaperItem> wallpaperItems) {
                viewRef.get().showWallpapers(wallpaperItems);
            }
        });
    }

    /**
     * The image key is downloadUrl, or thumbLargeUrl when downloadUrl is empty. A one-item list
     * goes to refreshScreensavers. On success the store's list goes to onScreensaverSet if the
     * view is still alive, and on failure a toast is shown.
     */
    public void setAsScreensaver(WallpaperBean wallpaper, int position) {
        final Screensaver screensaverBean = new Screensaver();
        screensaverBean.setImages(TextUtils.isEmpty(wallpaper.downloadUrl) ? wallpaper.thumbLargeUrl : wallpaper.downloadUrl);
        this.wallpaperModel.refreshScreensavers(new ArrayList<Screensaver>() {{
            add(screensaverBean);
        }}, new Consumer<List<Screensaver>>() {
            @Override
            public void accept(List<Screensaver> screensaverBeans) {
                CustomizeScreensaverView view = viewRef.get();
                if (view != null) {
                    view.onScreensaverSet(screensaverBeans);
                }
            }
        }, new Action() {
            @Override
            public void call() {
                viewRef.get().showToast("设置屏保失败!");
            }
        });
    }

    /**
     * Checked on each USB tile click rather than cached, so it reflects the disk at click time.
     */
    public boolean isUsbAvailable() {
        return UsbDiskUtil.hasUsbDisk();
    }

    /**
     * For image_usb and image_file entries the file is removed. Success is reported when delete
     * works or when the path is not an existing regular file, and failure when delete returns
     * false. image_wx entries touch no file. For all three tags an attached Screensaver is then
     * sent to saveScreensavers as a one-entry list keyed by downloadUrl. Other tags do nothing.
     */
    public void deleteWallpaper(WallpaperItem wallpaperItem, final int position) {
        WallpaperBean wallpaperBean = wallpaperItem.getWallpaperBean();
        boolean enableRemoveScreensaver = false;
        if (TextUtils.equals(wallpaperBean.tag, "image_wx")) {
            enableRemoveScreensaver = true;
        } else if (TextUtils.equals(wallpaperBean.tag, "image_usb") || TextUtils.equals(wallpaperBean.tag, "image_file")) {
            File file = new File(wallpaperBean.downloadUrl);
            if (file.exists() && file.isFile()) {
                if (file.delete()) {
                    viewRef.get().onImageDeleted(true, position);
                } else {
                    viewRef.get().onImageDeleted(false, position);
                }
            } else {
                // A missing file counts as deleted, so the tile still leaves the grid.
                viewRef.get().onImageDeleted(true, position);
            }
            enableRemoveScreensaver = true;
        }
        // True only for the three image tags, and the save runs only when the item already carries
        // a Screensaver.
        if (enableRemoveScreensaver && wallpaperItem.getScreensaver() != null) {
            final Screensaver screensaverBean = new Screensaver();
            screensaverBean.setImages(wallpaperBean.downloadUrl);
            wallpaperModel.saveScreensavers(new ArrayList<Screensaver>() {{
                add(screensaverBean);
            }}, new Consumer<List<Screensaver>>() {
                @Override
                public void accept(List<Screensaver> screensaverBeans) {
                    CustomizeScreensaverView view = viewRef.get();
                    if (view != null) {
                        view.onScreensaverSet(screensaverBeans);
                    }
                }
            }, new Action() {
                @Override
                public void call() {
                    viewRef.get().showToast("设置屏保失败!");
                }
            });
        }
    }

    /**
     * Uses the same key choice and callbacks as setAsScreensaver, but sends the one-item list to
     * saveScreensavers. The activity calls this when the item already has a Screensaver.
     */
    public void applyWallpaper(WallpaperBean wallpaper, int position) {
        final Screensaver screensaverBean = new Screensaver();
        screensaverBean.setImages(TextUtils.isEmpty(wallpaper.downloadUrl) ? wallpaper.thumbLargeUrl : wallpaper.downloadUrl);
        wallpaperModel.saveScreensavers(new ArrayList<Screensaver>() {{
            add(screensaverBean);
        }}, new Consumer<List<Screensaver>>() {
            @Override
            public void accept(List<Screensaver> screensaverBeans) {
                CustomizeScreensaverView view = viewRef.get();
                if (view != null) {
                    view.onScreensaverSet(screensaverBeans);
                }
            }
        }, new Action() {
            @Override
            public void call() {
                viewRef.get().showToast("设置屏保失败!");
            }
        });
    }

}
