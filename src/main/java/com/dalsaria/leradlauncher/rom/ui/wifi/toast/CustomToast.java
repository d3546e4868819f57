package com.dalsaria.leradlauncher.rom.ui.wifi.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast with a custom view, built by ToastManager.
 */
public class CustomToast extends Toast {

    public CustomToast(Context context) {
        super(context);
    }
}
