/*
 * Page that lists images found on a USB disk in a grid so the user can pick some to add. Clicking
 * an item toggles its selection and swaps the ok and back hints. Back opens a confirm dialog whose
 * positive action requests storage permission and asks UsbWallpaperPresenter to copy the picks.
 * The presenter answers through UTransmissionView: showItems fills the grid, and onSaveResult
 * posts the count and closes the page. A UsbEvent subscription closes the page when the disk
 * disappears.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.gonzalez.layout.GonLinearLayout;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bean.event.UpdataChangeDataEvent;
import com.dalsaria.leradlauncher.rom.bean.event.UsbEvent;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity3;
import com.dalsaria.leradlauncher.rom.fileupload.BaseFileViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.adapter.WallpaperItemAdapter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.model.WallpaperItem;
import com.dalsaria.leradlauncher.rom.ui.wifi.util.MessageDialog;
import com.dalsaria.leradlauncher.rom.ui.wifi.util.PermissionHelper;
import com.dalsaria.palaemon.leanback.VerticalGridView;
import com.dalsaria.xfunc.function.Action;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UTransmissionSetActivity extends BaseActivity3 implements UTransmissionView {
    private GonLinearLayout okLayout;
    private GonLinearLayout backLayout;
    private GonTextView hintText;
    private VerticalGridView gridView;
    private WallpaperItemAdapter adapter;
    /**
     * Kept so that onDestroy can unregister this same subscription from EventBus.
     */
    private RxRequestHelper<UsbEvent> usbEventSubscription;
    /**
     * Read from the isFromWallpaper extra. It picks the hint and dialog text and is passed along
     * to the copy.
     */
    boolean fromWallpaper;
    /**
     * Injected in onCreate and also read by SaveGrantedListener.
     */
    UsbWallpaperPresenter presenter;

    private void bindAdapter(RecyclerView.Adapter adapter) {
        this.gridView.setHorizontalSpacing(ScreenAdapter.getInstance().scaleX(24));
        // Negative vertical spacing pulls rows closer together than their own height.
        this.gridView.setVerticalSpacing(ScreenAdapter.getInstance().scaleY(-10));
        this.gridView.setAdapter(adapter);
    }

    /**
     * Builds the grid adapter. The field keeps the raw WallpaperItemAdapter for item access, while
     * the grid gets it wrapped by ScrollAwareAdapter.
     */
    private RecyclerView.Adapter createAdapter() {
        (this.adapter = new WallpaperItemAdapter(new BaseFileViewHolder.EmptyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                WallpaperItem item = adapter.getItems().get(position);
                // Selection is a null/non-null flag: null means unselected, and -1 marks selected.
                if (item.getSelectedIndex() == null) {
                    item.setSelectedIndex(-1);
                } else {
                    item.setSelectedIndex(null);
                }
                // Only the row holding the item is redrawn: with 4 columns, position 9 is row 2.
                adapter.refreshRow(position / adapter.getColumnCount());

                // Show the "back to add" hint only while at least one item is selected
                boolean selectedFlag = false;
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    if (adapter.getItems().get(i).getSelectedIndex() != null) {
                        selectedFlag = true;
                        break;
                    }
                }
                // Exactly one of the two hint bars is visible: back when something is picked, ok
                // otherwise.
                backLayout.setVisibility(selectedFlag ? View.VISIBLE : View.GONE);
                okLayout.setVisibility(selectedFlag ? View.GONE : View.VISIBLE);
                if (backLayout.getVisibility() == View.VISIBLE) {
                    hintText.setText(fromWallpaper ? "返回键添加至壁纸列表" : "返回键添加至屏保列表");
                }
            }
        })).setAnimationEnabled(false);
        return ScrollAwareAdapter.create(this.adapter);
    }

    public static void start(Context context, boolean isFromWallpaper) {
        Intent intent = new Intent(context, UTransmissionSetActivity.class);
        intent.putExtra("isFromWallpaper", isFromWallpaper);
        context.startActivity(intent);
    }

    @Override
    public void onSaveResult(Integer count) {
        // A null count means there is nothing to report; the page closes either way.
        if (count != null) {
            EventBus.getInstance().post(new UpdataChangeDataEvent(count));
        }
        finish();
    }

    @Override
    public void confirmExit() {
        // Collects every picked item in grid order; this list and its size feed the dialog and
        // SaveConfirmCallback.
        List<WallpaperItem> selected = new ArrayList<>();
        for (WallpaperItem item : adapter.getItems()) {
            if (item.getSelectedIndex() != null) {
                selected.add(item);
            }
        }
        int selectedCount = selected.size();
        if (selectedCount > 0) {
            MessageDialog.Builder builder = new MessageDialog.Builder();
            // The message embeds the count, so 3 picks gives a message starting with 已勾选3.
            builder.setMessage("已勾选" + selectedCount + (fromWallpaper ? " 张图片，是否添加到壁纸列表" : " 张图片，是否添加到屏保列表"));
            builder.setPositiveButton(new SaveConfirmCallback(this, selectedCount, selected));
            // Declining leaves the page without copying anything.
            builder.setNegativeButton(new Action() {
                @Override
                public void call() {
                    UTransmissionSetActivity.this.finish();
                }
            });
            builder.build(this).show();
        } else {
            // Nothing is picked, so Back simply closes the page.
            finish();
        }
    }

    @Override
    public void showItems(List<WallpaperItem> usbWallpapers) {
        // An empty result changes nothing; otherwise the items are appended to what the grid
        // already holds.
        if (usbWallpapers.size() != 0) {
            this.adapter.addItems(usbWallpapers);
            this.adapter.notifyDataChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_u_fast_transmission_set_new);
        // Injection must come before the permission callback below uses presenter.
        createPresenter().inject(this);
        this.okLayout = (GonLinearLayout) findViewById(R.id.layout_u_transmission_ok);
        this.backLayout = (GonLinearLayout) findViewById(R.id.layout_u_transmission_back);
        this.hintText = (GonTextView) findViewById(R.id.text);
        this.gridView = (VerticalGridView) findViewById(R.id.recyclerView);
        // Read before any click can happen, so the hint text uses the right target.
        this.fromWallpaper = getIntent().getBooleanExtra("isFromWallpaper", false);
        // Runs after the views are found because the click listener inside the adapter uses them.
        bindAdapter(createAdapter());
        this.usbEventSubscription = EventBus.getInstance().register(UsbEvent.class);
        // UsbEventObserver checks each UsbEvent and closes the page once no disk remains.
        this.usbEventSubscription.getProcessor().observeOn(SchedulerTransformers.immediateThread()).subscribe(new UsbEventObserver(this, Objects.requireNonNull(this.usbEventSubscription)));
        // The USB listing is loaded only after storage permission is granted; otherwise the grid
        // stays empty.
        PermissionHelper.requestStoragePermission(this, new PermissionHelper.GrantedListener() {
            @Override
            public void onGranted() {
                UTransmissionSetActivity.this.presenter.loadUsbWallpapers();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismisses any loading dialog so that it does not outlive the page.
        cancelLoadingDialog();
        EventBus.getInstance().unregister(UsbEvent.class, this.usbEventSubscription);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so default back handling never closes the
        // page; confirmExit decides.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            // Other keys keep their default handling.
            return super.onKeyDown(keyCode, event);
        }
        confirmExit();
        return true;
    }
}
