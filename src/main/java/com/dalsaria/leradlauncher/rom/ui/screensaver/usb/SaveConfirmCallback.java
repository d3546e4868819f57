/*
 * Positive action of the save dialog. It holds the page, the selected items and their count, and
 * asks for storage permission before anything is copied.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import com.dalsaria.leradlauncher.rom.ui.wifi.util.PermissionHelper;
import com.dalsaria.xfunc.function.Action;

import java.util.List;

class SaveConfirmCallback implements Action {
    final UTransmissionSetActivity activity;
    final int count;
    final List selected;

    SaveConfirmCallback(UTransmissionSetActivity activity, int count, List selected) {
        this.activity = activity;
        this.count = count;
        this.selected = selected;
    }

    @Override
    public void call() {
        // A grant leads to SaveGrantedListener copying the items; a denial leads to
        // SaveDeniedListener closing the page.
        PermissionHelper.requestStoragePermissionWithCallback(this.activity, new SaveGrantedListener(this), new SaveDeniedListener(this));
    }
}
