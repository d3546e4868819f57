package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import android.os.Bundle;

import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;

/**
 * Exists only to host the duration dialog. It is the dialog's listener and finishes itself once a
 * duration has been chosen, or when the dialog is cancelled.
 */
public class SetPlayDurationActivity extends BaseNetworkActivity implements SetPlayDurationDialog.DurationSetListener {

    private SetPlayDurationDialog playDurationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playDurationDialog = new SetPlayDurationDialog(this, this);
        playDurationDialog.setOnCancelListener(dialog -> finish());
        playDurationDialog.show();
    }

    @Override
    public void onSetSuccess(long t) {
        //设置成功后，关闭
        String message = "onSetSuccess: " + t;
        playDurationDialog.dismiss();
        this.finish();
    }

}
