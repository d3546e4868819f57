/*
 * Static shortcut that shows a short toast through ToastManager, using the application as context.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.toast;

import android.app.Application;
import android.widget.Toast;

import com.dalsaria.leradlauncher.rom.util.AppHolder;

/**
 * Toast方法
 */
public class ToastUtil {
    public static void show(String msg) {
        try {
            Application application = AppHolder.getApplication();
            // With no application the message is dropped silently, and errors are only logged.
            if (application != null) {
                ToastManager.getInstance().show(application, msg, Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cancel(String msg){

    }
}
