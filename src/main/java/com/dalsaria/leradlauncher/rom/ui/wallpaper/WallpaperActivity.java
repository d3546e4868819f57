/*
 * Screen that lists wallpapers in a vertical grid and lets the user set, delete or add them. The
 * injected presenter fills the shared adapter through the WallpaperView callbacks, and item clicks
 * route back to the presenter or start other screens. Three event-bus streams keep the list
 * current: USB mount changes and data-change events clear and reload it, and wallpaper upload
 * events are batched into path lists for import.
 */
package com.dalsaria.leradlauncher.rom.ui.wallpaper;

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
import com.dalsaria.leradlauncher.rom.fileupload.BaseFileViewHolder;
import com.dalsaria.leradlauncher.rom.fileupload.ui.FileUploadActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.adapter.WallpaperItemAdapter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.model.WallpaperItem;
import com.dalsaria.leradlauncher.rom.ui.screensaver.util.ScreensaverListUtils;
import com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UTransmissionSetActivity;
import com.dalsaria.leradlauncher.rom.ui.wifi.util.MessageDialog;
import com.dalsaria.palaemon.leanback.VerticalGridView;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class WallpaperActivity extends BaseActivity3 implements WallpaperView {
    VerticalGridView gridView;
    /**
     * Raw item adapter; the grid holds it wrapped by ScrollAwareAdapter, and the observers and
     * view callbacks edit its item list directly.
     */
    WallpaperItemAdapter adapter;
    /**
     * Package-private so WallpaperActivityMembersInjector can assign it.
     */
    WallpaperPresenter2 presenter;
    /**
     * Subscription to the three-second upload batch stream, captured in onSubscribe so onDestroy
     * can dispose its timer.
     */
    private io.reactivex.disposables.Disposable disposable;
    /**
     * Bus registrations kept so onDestroy can unregister each one.
     */
    private RxRequestHelper<UpdataChangeDataEvent> updateSubscriber;
    private RxRequestHelper<FileUploadEvent> fileUploadSubscriber;
    private RxRequestHelper<UsbEvent> usbSubscriber;

    private void setGridAdapter(RecyclerView.Adapter adapter){
        this.gridView.setAdapter(adapter);
    }

    /**
     * Keeps the raw adapter in the field and returns it wrapped for the grid; code that changes
     * items uses the field, not the wrapper.
     */
    private RecyclerView.Adapter createAdapter(){
        this.adapter = new WallpaperItemAdapter(new BaseFileViewHolder.EmptyItemClickListener() {
            @Override
            public void onItemEvent(int position) {
                // Positions outside the item list are ignored. Only images tagged usb, file or wx
                // may be deleted, and not one whose localId is the default first-screen
                // background.
                if (position >= 0 && position < adapter.getItems().size()) {
                    WallpaperBean bean = adapter.getItems().get(position).getWallpaperBean();
                    if ((TextUtils.equals(bean.tag, "image_usb")
                            || TextUtils.equals(bean.tag, "image_file")
                            || TextUtils.equals(bean.tag, "image_wx"))
                            && bean.localId != R.drawable.bg_first_screen_default) {
                        MessageDialog.Builder dialog = new MessageDialog.Builder();
                        dialog.setTitle("删除图片");
                        // Deletion happens only after the dialog's positive button, with the same
                        // item and position that opened it.
                        dialog.setPositiveButton(()->{
                            presenter.deleteWallpaper(adapter.getItems().get(position),position);
                        });
                        dialog.build(context()).show();
                    }
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                if (position >= 0 && position <= adapter.getItems().size() - 1) {
                    WallpaperActivity.this.handleItemClick(position,adapter.getItems().get(position).getWallpaperBean());
                }
            }
        });
        this.adapter.setSelectMode(false);
        return ScrollAwareAdapter.create(adapter);
    }

    /**
     * Function items open another screen; image items become the wallpaper. Other tags do nothing.
     */
    private void handleItemClick(int position, WallpaperBean bean) {
        if (TextUtils.equals(bean.tag, "function")) {
            Class goActivityClass = bean.goActivityClass;
            if (goActivityClass == FileUploadActivity.class) {
                // The WALLPAPER type matches the only FileUploadEvent type the upload stream in
                // onCreate passes on.
                FileUploadActivity.start(this, "WALLPAPER");
            } else if (UTransmissionSetActivity.class == goActivityClass) {
                if (presenter.isUsbConnected()) {
                    UTransmissionSetActivity.start(this, true);
                } else {
                    showToast("提示：将壁纸存入U盘，再插入电视即可。");
                }
            }
        } else if (TextUtils.equals(bean.tag, "image_file")
                || TextUtils.equals(bean.tag, "image_usb")
                || TextUtils.equals(bean.tag, "image_wx")) {
            presenter.setAsWallpaper(adapter.getItems().get(position).getWallpaperBean(), position, () ->
                    finish());
        }
    }

    @Override
    public void showScreensavers(List<Screensaver> screensavers) {
        // Merges into the adapter's live item list rather than replacing it.
        ScreensaverListUtils.merge(adapter.getItems(),screensavers);
        adapter.notifyDataChanged();
    }

    @Override
    public void showCustomItems(List<WallpaperItem> items) {
        // Replaces all items; a null list becomes an empty one, clearing the grid.
        adapter.setItems(items == null ? new ArrayList<>() : items);
        adapter.notifyDataChanged();
    }

    @Override
    public void showItems(List<WallpaperItem> items) {
        adapter.addItems(items);
        adapter.notifyDataChanged();
    }

    @Override
    public void onItemDeleted(boolean success, int position) {
        if (success) {
            // Removes by index, so position must still match the item that was deleted.
            adapter.getItems().remove(position);
            adapter.notifyDataChanged();
        } else {
            showToast("删除图片失败!");
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WallpaperActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        // Injects the presenter first, since the observers, click handlers and the final refresh
        // all call it.
        createPresenter().inject(this);
        gridView = (VerticalGridView) findViewById(R.id.activity_wallpaper_recycler_view);
        setGridAdapter(createAdapter());
        // One-element array so the anonymous filter and map can update a captured local: 0 before
        // any event, 1 for mounted, -1 for unmounted.
        final int[] lastMountState = {0};
        usbSubscriber = EventBus.getInstance().register(UsbEvent.class);
        // debounce passes an event only after 400 ms without a newer one, so a burst collapses to
        // its last event.
        usbSubscriber.getProcessor()
                .debounce(400, TimeUnit.MILLISECONDS)
                .filter(new Predicate<UsbEvent>() {
                    @Override
                    public boolean test(UsbEvent event) throws Exception {
                        // Drops an event whose state repeats the last delivered one. Example:
                        // mount (0 to 1) passes, a later mount is dropped, unmount (1 to -1)
                        // passes.
                        int newState = event.isMount() ? 1 : -1;
                        return newState != lastMountState[0];
                    }
                })
                .map(new io.reactivex.functions.Function<UsbEvent, UsbEvent>() {
                    @Override
                    public UsbEvent apply(UsbEvent event) throws Exception {
                        // The state is recorded here, after the filter, so only events that passed
                        // count as the last one.
                        lastMountState[0] = event.isMount() ? 1 : -1;
                        return event;
                    }
                })
                .observeOn(SchedulerTransformers.<UsbEvent>immediateThread())
                .subscribe(new UsbEventObserver(this, Objects.requireNonNull(usbSubscriber)));

        updateSubscriber = EventBus.getInstance().register(UpdataChangeDataEvent.class);
        updateSubscriber
                .getProcessor()
                .observeOn(SchedulerTransformers.<UpdataChangeDataEvent>immediateThread())
                .subscribe(new UpdataChangeEventObserver(this, Objects.requireNonNull(updateSubscriber)));

        //接受FileUploadEvent事件 防抖
        final io.reactivex.subjects.PublishSubject<FileUploadEvent> fileUploadSubject = io.reactivex.subjects.PublishSubject.create();
        fileUploadSubscriber = EventBus.getInstance().register(FileUploadEvent.class);
        fileUploadSubscriber
                .getProcessor()
                .observeOn(SchedulerTransformers.<FileUploadEvent>immediateThread())
                .subscribe(Objects.requireNonNull(fileUploadSubscriber).new BaseSubscriber<FileUploadEvent>() {
                    @Override
                    public void doNext(FileUploadEvent event) {
                        // Only WALLPAPER uploads are forwarded into the subject; other upload
                        // types are ignored here.
                        if (TextUtils.equals(event.getType(), "WALLPAPER")) {
                            fileUploadSubject.onNext(event);
                        }
                    }
                });

        fileUploadSubject
                .map(new io.reactivex.functions.Function<FileUploadEvent, String>() {
                    @Override
                    public String apply(FileUploadEvent event) {
                        return event.getPath();
                    }
                })
                .buffer(3, TimeUnit.SECONDS)
                .filter(new Predicate<List<String>>() {
                    @Override
                    public boolean test(List<String> strings) throws Exception {
                        // Drops the empty lists from quiet windows so importImages only sees real
                        // batches.
                        return strings != null && strings.size() > 0;
                    }
                })
                .subscribeOn(SchedulerTransformers.<List<String>>mainThread())
                .subscribe(new SimpleObserver<List<String>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void doNext(List<String> strings) {
                        presenter.importImages(strings);
                    }
                });
        // The first load runs after every subscription is in place.
        presenter.refreshWallpapers();
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        EventBus.getInstance().unregister(UsbEvent.class, usbSubscriber);
        EventBus.getInstance().unregister(FileUploadEvent.class, fileUploadSubscriber);
        EventBus.getInstance().unregister(UpdataChangeDataEvent.class, updateSubscriber);
        super.onDestroy();
    }
}
