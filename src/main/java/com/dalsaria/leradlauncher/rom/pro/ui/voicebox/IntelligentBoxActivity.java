/*
 * A screen on the network base activity that closes itself when one specific broadcast arrives.
 * The receiver is registered in onCreate and unregistered in onDestroy, so it listens for the
 * activity's whole lifetime.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.voicebox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;

public class IntelligentBoxActivity  extends BaseNetworkActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setNoBackground(true);
        super.onCreate(savedInstanceState);

        registerReceiver(finishReceiver, new IntentFilter("com.dalsaria.leard.leradlauncher.intelligent.box.finish"));
    }

    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The same action string as the filter registered in onCreate; any other action is
            // ignored.
            if (intent != null && intent.getAction().equals("com.dalsaria.leard.leradlauncher.intelligent.box.finish")) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishReceiver);
    }
}
