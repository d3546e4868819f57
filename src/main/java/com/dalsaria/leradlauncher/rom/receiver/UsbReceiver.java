/*
 * Turns media broadcasts into UsbEvent posts on the shared event bus: eject and removal post
 * false, and a mount posts true only when at least one SD path is reported. Other actions, or a
 * null intent or action, post nothing.
 */
package com.dalsaria.leradlauncher.rom.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.bean.event.UsbEvent;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;

public class UsbReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case Intent.ACTION_MEDIA_EJECT:
                case Intent.ACTION_MEDIA_REMOVED:
                    EventBus.getInstance().post(new UsbEvent(false));
                    break;
                case Intent.ACTION_MEDIA_MOUNTED:
                    // A mount with an empty path list produces no event at all.
                    if (SdcardUtils.getAllSDPath().size() > 0) {
                        EventBus.getInstance().post(new UsbEvent(true));
                    }
                    break;
            }
        }
    }
}
