/*
 * Shows the user's custom screensaver images in a grid and lets the user import, delete and select
 * them. Clicks and item events go to CustomizeScreensaverPresenter, which answers through the
 * CustomizeScreensaverView callbacks below. onCreate injects the presenter, builds the grid and
 * subscribes to USB, data-change and file-upload events on the shared EventBus before the first
 * load. USB and data-change events clear the grid and reload it. Uploaded paths are batched and
 * imported. onDestroy releases every registration.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.bean.event.FileUploadEvent;
import com.dalsaria.leradlauncher.rom.bean.event.UpdataChangeDataEvent;
import com.dalsaria.leradlauncher.rom.bean.event.UsbEvent;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity3;
import com.dalsaria.leradlauncher.rom.fileupload.BaseFileViewHolder.EmptyItemClickListener;
import com.dalsaria.leradlauncher.rom.fileupload.ui.FileUploadActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.adapter.ScreensaverAdapter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.model.WallpaperItem;
import com.dalsaria.leradlauncher.rom.ui.screensaver.util.ScreensaverListUtils;
import com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UTransmissionSetActivity;
import com.dalsaria.leradlauncher.rom.ui.wifi.util.MessageDialog;
import com.dalsaria.palaemon.leanback.VerticalGridView;
import com.dalsaria.xfunc.function.Action;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 用户自定义屏保列表管理、设置界面
 */
public class CustomizeScreensaverActivity extends BaseActivity3 implements CustomizeScreensaverView {

    /**
     * Assigned from outside this class, as PresenterInjector.injectPresenter does. onCreate
     * requests injection before it builds the grid, subscribes or loads, and all of those use it.
     */
    CustomizeScreensaverPresenter presenter;

    /**
     * Each bus registration made in onCreate is kept so onDestroy can unregister the same helper
     * under its event class.
     */
    private RxRequestHelper<UsbEvent> usbEventObserver;
    private RxRequestHelper<UpdataChangeDataEvent> updateChangeDataObserver;
    private RxRequestHelper<FileUploadEvent> fileUploadObserver;

    private void setGridAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * The unwrapped adapter. The grid gets it wrapped by ScrollAwareAdapter, but its item list is
     * read and changed through this field, also by UsbEventObserver and UpdataChangeDataObserver.
     */
    ScreensaverAdapter adapter;
    VerticalGridView recyclerView;

    /**
     * Builds the adapter, whose listener maps a grid position back to its WallpaperItem. It turns
     * looping off and returns the wrapped adapter for the grid.
     */
    private RecyclerView.Adapter createAdapter() {
        adapter = new ScreensaverAdapter(new EmptyItemClickListener() {

            // Only tiles tagged image_usb, image_file or image_wx can be deleted, so function
            // tiles fall through. Deletion waits for the dialog's positive button.
            @Override
            public void onItemEvent(final int position) {
                // Positions before the start or at or past the end of the list are ignored.
                if (position >= 0 && position < adapter.getItems().size()) {
                    WallpaperItem wallpaperItem = adapter.getItems().get(position);
                    final WallpaperBean wallpaperBean = wallpaperItem.getWallpaperBean();
                    if (TextUtils.equals(wallpaperBean.tag, "image_usb") || TextUtils.equals(wallpaperBean.tag, "image_file") || TextUtils.equals(wallpaperBean.tag, "image_wx")) {
                        MessageDialog.Builder builders = new MessageDialog.Builder();
                        builders.setTitle("删除图片");
                        builders.setPositiveButton(new Action() {
                            @Override
                            public void call() {
                                // The item is read again when the user confirms, using the
                                // position captured when the dialog opened.
                                presenter.deleteWallpaper(adapter.getItems().get(position), position);
                            }
                        });
                        MessageDialog dialog2 = builders.build(context());
                        dialog2.show();
                    }
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                // Same bounds as the delete path: with three items only positions 0 to 2 pass.
                if (position >= 0 && position <= adapter.getItems().size() - 1) {
                    WallpaperItem wallpaperItem = adapter.getItems().get(position);
                    handleItemClick(position, wallpaperItem.getWallpaperBean());
                }
            }
        });
        this.adapter.setLoopEnabled(false);
        return ScrollAwareAdapter.create(this.adapter);
    }

    /**
     * A function tile opens the screen named by its goActivityClass. An image tile is passed to
     * setAsScreensaver when no Screensaver is attached yet, and to applyWallpaper when one is.
     */
    private void handleItemClick(int position, WallpaperBean wallpaperBean) {
        if (TextUtils.equals(wallpaperBean.tag, "function")) {
            Class cls = wallpaperBean.goActivityClass;
            if (cls == FileUploadActivity.class) {
                FileUploadActivity.start(this, "Screensaver");
            } else if (UTransmissionSetActivity.class == cls) {
                // The USB transfer screen opens only while a disk is present. Otherwise the user
                // gets a hint toast.
                if (presenter.isUsbAvailable()) {
                    UTransmissionSetActivity.start(this, false);
                } else {
                    showToast("提示：将壁纸存入U盘，再插入电视即可。");
                }
            }
        } else if (TextUtils.equals(wallpaperBean.tag, "image_file") || TextUtils.equals(wallpaperBean.tag, "image_usb") || TextUtils.equals(wallpaperBean.tag, "image_wx")) {
            if (adapter.getItems().get(position).getScreensaver() == null) {
                presenter.setAsScreensaver(adapter.getItems().get(position).getWallpaperBean(), position);
            } else {
                presenter.applyWallpaper(adapter.getItems().get(position).getWallpaperBean(), position);
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CustomizeScreensaverActivity.class);
        context.startActivity(intent);
    }

    /**
     * Appends imported items after the current ones rather than replacing the list as showImages
     * does.
     */
    @Override
    public void showWallpapers(List<WallpaperItem> wallpaperItems) {

        adapter.addItems(wallpaperItems);
        adapter.notifyDataChanged();
    }

    /**
     * 屏保文件上传事件的订阅
     */
    private io.reactivex.disposables.Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_screensaver);
        createPresenter().inject(this);
        recyclerView = findViewById(R.id.recyclerView);
        setGridAdapter(createAdapter());

        // A single-element array lets the anonymous filter and map change it: 0 means nothing seen
        // yet, 1 mounted, -1 unmounted. debounce keeps only the last event of a burst within 400
        // ms, and filter drops an event that repeats the recorded state. For example, a later
        // mount while the state is still 1 is dropped. The first event always passes because 0
        // matches neither value.
        final int[] mountState = {0};
        this.usbEventObserver = EventBus.getInstance().register(UsbEvent.class);
        this.usbEventObserver.getProcessor().debounce(400L, TimeUnit.MILLISECONDS).filter(new io.reactivex.functions.Predicate<UsbEvent>() {
            @Override
            public boolean test(UsbEvent usbEvent) throws Exception {
                int v = usbEvent.isMount() ? 1 : -1;
                return v != mountState[0];
            }
        }).map(new io.reactivex.functions.Function<UsbEvent, UsbEvent>() {
            @Override
            public UsbEvent apply(UsbEvent usbEvent) throws Exception {
                // The state is recorded only for events that passed the filter, so each comparison
                // is against the last event that triggered a reload.
                mountState[0] = usbEvent.isMount() ? 1 : -1;
                return usbEvent;
            }
        }).observeOn(SchedulerTransformers.immediateThread()).subscribe(new UsbEventObserver(this, Objects.requireNonNull(this.usbEventObserver)));

        this.updateChangeDataObserver = EventBus.getInstance().register(UpdataChangeDataEvent.class);
        this.updateChangeDataObserver.getProcessor().observeOn(SchedulerTransformers.immediateThread()).subscribe(new UpdataChangeDataObserver(this, Objects.requireNonNull(this.updateChangeDataObserver)));

        // Carries matching bus events into a separate stream so they can be buffered by time.
        final io.reactivex.subjects.PublishSubject<FileUploadEvent> uploadSubject = io.reactivex.subjects.PublishSubject.create();
        this.fileUploadObserver = EventBus.getInstance().register(FileUploadEvent.class);
        this.fileUploadObserver.getProcessor()
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(Objects.requireNonNull(this.fileUploadObserver).new BaseSubscriber<FileUploadEvent>() {
                    @Override
                    public void doNext(FileUploadEvent fileUploadEvent) {
                        // Only uploads of the Screensaver type are imported, the type
                        // handleItemClick passes to FileUploadActivity.start.
                        if (TextUtils.equals(fileUploadEvent.getType(), "Screensaver")) {
                            //发射屏保上传数据
                            uploadSubject.onNext(fileUploadEvent);
                        }
                    }
                });
        // Paths are grouped into 3-second windows and empty windows are filtered out. Three files
        // arriving in one window give a single importImages call with three paths.
        uploadSubject.map(new io.reactivex.functions.Function<FileUploadEvent, String>() {
            @Override
            public String apply(FileUploadEvent fileUploadEvent) {
                return fileUploadEvent.getPath();
            }
        }).buffer(3L, TimeUnit.SECONDS).filter(new io.reactivex.functions.Predicate<List<String>>() {
            @Override
            public boolean test(List<String> v) throws Exception {
                return v != null && v.size() > 0;
            }
        })
                .subscribeOn(SchedulerTransformers.mainThread())
                .subscribe(new SimpleObserver<List<String>>() {
                    // The subscription is kept so onDestroy can stop the buffer.
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void doNext(List<String> images) {
                        presenter.importImages(images);
                    }
                });
        presenter.loadWallpapers();
    }

    @Override
    protected void onDestroy() {
        // The upload buffer is disposed first, then each bus helper is unregistered under the
        // class it was registered with.
        if (disposable != null){
            disposable.dispose();
        }
        EventBus.getInstance().unregister(UsbEvent.class, this.usbEventObserver);
        EventBus.getInstance().unregister(FileUploadEvent.class, this.fileUploadObserver);
        EventBus.getInstance().unregister(UpdataChangeDataEvent.class, this.updateChangeDataObserver);
        super.onDestroy();
    }

    /**
     * The store's screensavers and the current items go to ScreensaverListUtils.merge, then the
     * grid is refreshed.
     */
    @Override
    public void onScreensaverSet(List<Screensaver> screensavers) {
        ScreensaverListUtils.merge(adapter.getItems(), screensavers);
        adapter.notifyDataChanged();
    }

    @Override
    public void showImages(List<WallpaperItem> list) {
        // A null list empties the grid.
        adapter.setItems(list == null ? new ArrayList<>() : list);
        adapter.notifyDataChanged();
    }

    @Override
    public void onImageDeleted(boolean success, int pos) {
        if (success) {
            // pos is the position captured when the delete dialog opened. On failure the list is
            // left unchanged.
            adapter.getItems().remove(pos);
            adapter.notifyDataChanged();
        } else {
            showToast("删除图片失败!");
        }
    }
}
