/*
 * Turns the system close-system-dialogs broadcast into a home-key callback. register() wraps the
 * listener in a receiver and registers it on the given context; the caller keeps the returned
 * receiver to unregister it later. Only the "homekey" reason reaches the listener; "assist" (long
 * press) and every other reason are ignored.
 */
package com.dalsaria.leradlauncher.rom.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeKeyReceiver extends BroadcastReceiver {
    private HomeKeyListener listener;

    public interface HomeKeyListener {
        void onHomeKey();
    }

    /**
     * Private, so instances come only from register(), which also registers them.
     */
    private HomeKeyReceiver(HomeKeyListener listener) {
        this.listener = listener;
    }

    public static HomeKeyReceiver register(Context context, HomeKeyListener listener) {
        IntentFilter inf = new IntentFilter();
        inf.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        HomeKeyReceiver receiver = new HomeKeyReceiver(listener);
        context.registerReceiver(receiver, inf);
        return receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
            String reason = intent.getStringExtra("reason");
            //home键
            if ("homekey".equals(reason)) {
                listener.onHomeKey();
            } else if ("assist".equals(reason)) {//长按home键
                //不处理
            }
        }
    }
}
