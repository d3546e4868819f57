/*
 * Shows the connected storage devices as a horizontal list and keeps that list in step with device
 * broadcasts. onCreate builds the views; once write-storage permission is granted, either at once
 * or in onRequestPermissionsResult, initData registers the receiver and asks the presenter for the
 * local device set. That answer and each broadcast carrying a path set both go through
 * resetUsbList to the presenter's scan. The scan reports one UsbBean at a time to
 * onRequestScanUsbInfo, which edits the adapter's own list in place, then resizes the list view
 * and updates the device count in the title.
 */
package com.dalsaria.yggdrasill.filemanager.usblist;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;

import com.dalsaria.yggdrasill.base.util.ResUtil;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.base.FileManagerBaseActivity;
import com.dalsaria.yggdrasill.filemanager.usbinfo.YggdrasillUsbInfoActivity;
import com.dalsaria.yggdrasill.filemanager.usblist.adapter.UsbListAdapter;
import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerTitleView;
import com.dalsaria.yggdrasill.filemanager.view.YggDrasillHorizontalRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class YggDrasillFileManagerActivity extends FileManagerBaseActivity implements YggdrasillFileManagerContract.IFileManagerViewer, UsbListAdapter.OnUsbListAdapterListener {
    private static final int WRITE_PERMISSION_REQUEST = 101;
    /**
     * Stays null until initData runs, so onDestroy unregisters only after a registration.
     */
    private UsbEventReceiver usbChangeReceiver;
    public static final String USB_CHANGE_RECEIVER = "com.dalsaria.libfilemanager.UsbChangeReceiver";
    public static final String USB_REMOVED_RECEIVER = "com.dalsaria.libfilemanager.UsbRemovedReceiver";
    public static final String FILE_PASTED_REMOVED_RECEIVER = "com.dalsaria.libfilemanager.FilePastedRemovedPasteReceiver";

    /**
     * Extra key for the current device path set; the receiver uses it only when it is a HashSet.
     */
    public static final String USB_LIST = "usbList";
    public static final String REMOVED_PATH = "removedPath";//已经移除了的设备path

    private YggDrasillHorizontalRecyclerView recyclerView;
    private UsbListAdapter adapter;
    private FileManagerTitleView fileManagerTitleView;
    private YggdrasillFileManagerPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPalaemonDisable(true);
        setContentView(R.layout.file_manager_activity_file_manager);
        initView();

        // On API 23 and above the check goes through PermissionChecker, below that through
        // ContextCompat; either way it tests whether WRITE_EXTERNAL_STORAGE is granted now.
        boolean hasRequestedPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? androidx.core.content.PermissionChecker.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                : androidx.core.content.ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // 未授权，则申请授权
        if (!hasRequestedPermission) {
            // Loading waits for onRequestPermissionsResult; if the user refuses, initData never
            // runs and the list stays empty.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_PERMISSION_REQUEST);
        } else {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        if (usbChangeReceiver != null) {
            //注销设备插入的广播
            unregisterReceiver(usbChangeReceiver);
        }
        super.onDestroy();
    }

    private void initView() {
        recyclerView = findViewById(R.id.activity_file_manager_usb_list_rv);
        recyclerView.setHorizontalSpacing(ResUtil.px2GonX(60));
        fileManagerTitleView = findViewById(R.id.activity_file_manager_usb_list_title_view);
        fileManagerTitleView.setTitle(getResources().getString(R.string.file_manager_file_manage));
        // Starts empty; this list object is later handed to the presenter and changed in place by
        // onRequestScanUsbInfo.
        adapter = new UsbListAdapter(new ArrayList<UsbBean>(), this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Must create the presenter before any broadcast arrives, since resetUsbList does nothing
     * while presenter is null.
     */
    private void initData() {
        //注册设备插入的广播
        usbChangeReceiver = new UsbEventReceiver();
        // From Android 13 on, a receiver must state whether it is exported; NOT_EXPORTED keeps out
        // broadcasts from other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(usbChangeReceiver, new IntentFilter(USB_CHANGE_RECEIVER), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(usbChangeReceiver, new IntentFilter(USB_CHANGE_RECEIVER));
        }
        presenter = new YggdrasillFileManagerPresenter(this);
        presenter.bind(this);
        presenter.requestLocalUsb();
    }

    /**
     * Passes the adapter's live list, so the presenter compares the new set against exactly what
     * is shown.
     */
    private void resetUsbList(HashSet<String> usbList) {
        if (presenter != null) {
            presenter.requestScanUsbInfo(usbList, adapter.getDatas());
        }
    }

    private class UsbEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Serializable lst = intent.getSerializableExtra(USB_LIST);
            String removedPath = intent.getStringExtra(REMOVED_PATH);
            // A removal is relayed as USB_REMOVED_RECEIVER and the stored device name is dropped
            // from settings before any rescan.
            if (removedPath != null) {
                Intent broadcastIntent = new Intent(USB_REMOVED_RECEIVER);
                broadcastIntent.putExtra(REMOVED_PATH, removedPath);
                context.sendBroadcast(broadcastIntent);

                YggdrasillFileManagerSettingsConfig.getInstance().removeUsbName(removedPath);
            }
            // The instanceof test also rejects a missing extra, so an intent with only
            // REMOVED_PATH triggers no rescan.
            if (lst instanceof HashSet) {
                HashSet<String> usbList = (HashSet<String>) lst;
                //检测当前使用中的U盘，若已被移除，则退出程序
                resetUsbList(usbList);
            }
        }
    }

    /**
     * Matches by path value, not object identity, so a newly built UsbBean for a path already
     * shown counts as present; a null path never matches.
     */
    private synchronized boolean adapterContainsUsb(String path) {
        if (path == null) return false;
        List<UsbBean> datas = adapter.getDatas();
        for (UsbBean usbBean : datas) {
            if (path.equals(usbBean.path))
                return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int result : grantResults) {
            if (requestCode == WRITE_PERMISSION_REQUEST) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    initData();
                    break;
                }
            }
        }
    }

    @Override
    public void onRequestLocalUsb(HashSet<String> localUsbSet) {
        resetUsbList(localUsbSet);
    }

    @Override
    public void onUsbItemClick(UsbBean usbBean) {
        YggdrasillUsbInfoActivity.startUsbInfoActivity(this, usbBean.path);
    }

    /**
     * Called once per reported bean: isExsit false means the device left and is removed, true
     * means it is new and is inserted unless its path is already listed.
     */
    @Override
    public void onRequestScanUsbInfo(UsbBean usbBean) {
        if (adapter != null) {
            List<UsbBean> dataList = adapter.getDatas();
            if (!usbBean.isExsit) {
                // If the departing bean is the only entry, the activity finishes, since no device
                // would remain.
                if (dataList.size() == 1 && dataList.get(0) == usbBean) {
                    finish();
                }
                //删除
                int index = -1;
                // Uses ==, so only the very object the presenter took from this list is removed.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i) == usbBean) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    dataList.remove(index);
                    adapter.notifyItemRemoved(index);
                }
            } else {
                if (adapterContainsUsb(usbBean.path)) return;
                //新增
                if (usbBean.path != null && usbBean.path.equals(SdcardUtils.getLocalSDCardPath())) {
                    dataList.add(usbBean);
                    adapter.notifyItemInserted(dataList.size() - 1);
                } else {
                    dataList.add(dataList.size() > 0 ? dataList.size() - 1 : 0, usbBean);
                    adapter.notifyItemInserted(0);
                }
            }
            // Width grows with the item count: for 3 devices, 510*3+200 = 1730.
            recyclerView.setGonWidth(510 * dataList.size() + 200);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            recyclerView.setLayoutParams(layoutParams);

            adapter.notifyDataSetChanged();

            fileManagerTitleView.setNum(String.format(Locale.CHINA, "共%s个设备", dataList.size()));
            if (dataList.size() > 0) {
                recyclerView.setSelectedPosition(0);
            }
        }
    }

}
