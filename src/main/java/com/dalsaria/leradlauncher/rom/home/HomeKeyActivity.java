/*
 * Hosts a home-key dialog inside an Activity context; HomeKeyService opens it when showing a
 * dialog directly throws. start() passes which dialog to show in an extra, onCreate shows that
 * dialog, and the activity finishes once the dialog is dismissed.
 */
package com.dalsaria.leradlauncher.rom.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.DelegatingDialog;

/**
 * 点击HOME 由Activity拉起
 */

public class HomeKeyActivity extends Activity {

    /**
     * NEW_TASK is needed because callers such as HomeKeyService pass a non-Activity context.
     */
    public static void start(Context context, boolean isHomeKeyTipDialog) {
        Intent intent = new Intent(context, HomeKeyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isHomeKeyTipDialog", isHomeKeyTipDialog);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posting shows the dialog after onCreate returns. A missing extra defaults to true, which
        // selects the tip dialog.
        new Handler().post(() -> {
            DelegatingDialog homeKeyDialog = null;
            if (getIntent().getBooleanExtra("isHomeKeyTipDialog", true)) {
                homeKeyDialog = HomeTipDialog.create(this);
            } else {
                homeKeyDialog = SwitchDialog.create(this);
            }
            // Finishing on dismiss ties the activity's life to the dialog, so no empty activity is
            // left behind.
            homeKeyDialog.setOnDismissListener(dialog -> {
                finish();
            });
            homeKeyDialog.show();
        });
    }
}
