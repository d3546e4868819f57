/*
 * Unregisters a Wi-Fi broadcast receiver from its activity when the lifecycle owner is destroyed.
 * Both fields must be set first. An unregister failure, such as for a receiver that was never
 * registered, is printed and ignored.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

final class WifiBroadCastReceiver$1 implements DefaultLifecycleObserver {
    WifiBroadcastReceiver receiver;
    FragmentActivity activity;


    @Override
    public void onDestroy(LifecycleOwner owner) {
        try {
            activity.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
