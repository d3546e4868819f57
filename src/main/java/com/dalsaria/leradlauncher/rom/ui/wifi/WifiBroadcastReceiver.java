/*
 * Broadcast receiver whose onReceive returns without acting on the context or intent it receives.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WifiBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
