/*
 * Turns file-upload broadcasts into FastUploadFileInfo objects and hands them to one
 * FastUploadReceiverListener at a spaced pace. onReceive queues each file in pendingFiles and
 * schedules a message. The handler callback later takes the head of that queue, passes a copy to
 * the listener and removes it. Broadcasts that arrive while no listener is set are ignored.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;

import java.util.ArrayList;

/**
 * 收到广播并处理类
 */
public class FastUploadReceiver extends BroadcastReceiver {
    private FastUploadReceiverListener listener;
    private WeakHandler handler;
    private ArrayList<FastUploadFileInfo> pendingFiles = new ArrayList<>();

    public FastUploadReceiver() {
        handler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Each message consumes only the queue head, so files leave in arrival order; if
                // the listener was cleared in the meantime, the file is still removed and is lost.
                if (msg.what == 0 && pendingFiles.size() > 0) {
                    FastUploadFileInfo fastUploadFileInfo = pendingFiles.get(0);
                    if (listener != null) {
                        FastUploadFileInfo entity = new FastUploadFileInfo();
                        entity.setFilePath(fastUploadFileInfo.getFilePath());
                        entity.setfType(fastUploadFileInfo.getfType());
                        entity.setName(fastUploadFileInfo.getName());
                        entity.setTime(fastUploadFileInfo.getTime());
                        entity.setSize(fastUploadFileInfo.getSize());
                        listener.onFileReceived(entity);
                    }
                    pendingFiles.remove(0);
                }
                return false;
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null)
            if (listener != null && action.equals("com.dnagbeimarket.fileupload.action")) { //广播常量
                String name = intent.getStringExtra("name");
                String filePath = intent.getStringExtra("path");
                // Missing extras default to 0 for time and type, and to null for name, path and
                // size.
                long time = intent.getLongExtra("time", 0);
                String size = intent.getStringExtra("size");
                int fType = intent.getIntExtra("type", 0);
                FastUploadFileInfo fastUploadFileInfo = new FastUploadFileInfo();
                fastUploadFileInfo.setName(name);
                fastUploadFileInfo.setTime(time);
                fastUploadFileInfo.setSize(size);
                fastUploadFileInfo.setFilePath(filePath);
                fastUploadFileInfo.setfType(fType);
                // The delay grows with the queue length taken before adding. Three broadcasts
                // arriving together are scheduled at 300, 900 and 1500 ms, so the listener sees
                // them about 600 ms apart.
                int count = pendingFiles.size();
                pendingFiles.add(fastUploadFileInfo);
                handler.sendEmptyMessageDelayed(0, 300 + 600 * count);
            }
    }

    public void setListener(FastUploadReceiverListener listener) {
        this.listener = listener;
    }

    public interface FastUploadReceiverListener {
        void onFileReceived(FastUploadFileInfo entity);
    }
}
