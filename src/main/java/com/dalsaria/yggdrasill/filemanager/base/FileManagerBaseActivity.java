/*
 * Base for the file-manager screens. On create it initialises the toast helper with the
 * application context and registers a receiver for two broadcast actions: one for a removed disk
 * and one for a removed pasted file. The receiver is unregistered on destroy. The receiver
 * forwards each broadcast's "removedPath" extra to onUsbRemoved or onFilePastedRemoved. Both do
 * nothing here and are overridden by subclasses such as the file list screen.
 */
package com.dalsaria.yggdrasill.filemanager.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.dalsaria.palaemon.helper.PalaemonHelper;
import com.dalsaria.yggdrasill.base.base.viewer.BaseYggdrasillActivity;
import com.dalsaria.yggdrasill.filemanager.FileManagerToastUtil;

import java.lang.ref.WeakReference;

/**
 * 基类
 */

public class FileManagerBaseActivity extends BaseYggdrasillActivity {

    private FileManagerUsbRemoveReceiver removeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PalaemonHelper.attach(this);
        // This must run before any subclass shows a toast, because FileManagerToastUtil drops
        // messages until a context is set.
        FileManagerToastUtil.init(getApplicationContext());
        removeReceiver = new FileManagerUsbRemoveReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dalsaria.libfilemanager.UsbRemovedReceiver");
        filter.addAction("com.dalsaria.libfilemanager.FilePastedRemovedPasteReceiver");
        registerReceiver(removeReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (removeReceiver != null) {
            unregisterReceiver(removeReceiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onFilePastedRemoved(String removePath) {

    }

    public void onUsbRemoved(String removePath) {

    }

    /**
     * 移动磁盘移除广播
     */

    public static class FileManagerUsbRemoveReceiver extends BroadcastReceiver {
        /**
         * Held weakly so the registered receiver does not keep a destroyed activity reachable;
         * once the reference is cleared, broadcasts do nothing.
         */
        private WeakReference<FileManagerBaseActivity> baseActivityWeakReference;

        public FileManagerUsbRemoveReceiver(FileManagerBaseActivity activity) {
            baseActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.dalsaria.libfilemanager.UsbRemovedReceiver".equals(intent.getAction())) {
                String removePath = intent.getStringExtra("removedPath");
                // For both actions, a broadcast without the "removedPath" extra is ignored.
                if (removePath != null) {
                    if (baseActivityWeakReference.get() != null) {
                        baseActivityWeakReference.get().onUsbRemoved(removePath);
                    }
                }
            } else if ("com.dalsaria.libfilemanager.FilePastedRemovedPasteReceiver".equals(intent.getAction())) {
                String removePath = intent.getStringExtra("removedPath");
                if (removePath != null) {
                    if (baseActivityWeakReference.get() != null) {
                        baseActivityWeakReference.get().onFilePastedRemoved(removePath);
                    }
                }
            }
        }
    }
}
