package com.dalsaria.yggdrasill.filemanager.usblist.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalsaria.yggdrasill.filemanager.usblist.YggDrasillFileManagerActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the mounted USB disks in usbList as the system mounts and removes them, and tells the
 * open file manager through its USB change broadcast.
 */
public class FileManagerUsbReceiver extends BroadcastReceiver {
    public static final Set<String> usbList = Collections.synchronizedSet(new HashSet<>());

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null || intent.getData() == null || intent.getData().getPath() == null) {
            return;
        }
        String path = intent.getData().getPath();
        Intent changeIntent = new Intent(YggDrasillFileManagerActivity.USB_CHANGE_RECEIVER);
        if (Intent.ACTION_MEDIA_MOUNTED.equals(intent.getAction())) {
            usbList.add(path);
        } else {
            usbList.remove(path);
            changeIntent.putExtra(YggDrasillFileManagerActivity.REMOVED_PATH, path);
        }
        changeIntent.putExtra(YggDrasillFileManagerActivity.USB_LIST, new HashSet<>(usbList));
        context.sendBroadcast(changeIntent.setPackage(context.getPackageName()));
    }
}
