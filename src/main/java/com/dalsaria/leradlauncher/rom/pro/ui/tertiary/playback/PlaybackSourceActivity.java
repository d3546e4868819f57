/*
 * A backgroundless activity that hosts the playback source dialog and finishes itself as soon as
 * that dialog is dismissed.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback;

import android.os.Bundle;

import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourceDialog;

public class PlaybackSourceActivity
        extends BaseNetworkActivity {
    
    void initView() {
        PlaybackSourceDialog playbackSourceDialog = PlaybackSourceDialog.showFor(this);
        // Each dismissal finishes the activity, whether it comes from an empty list, an invalid id
        // or a direct launch.
        playbackSourceDialog.setOnDismissListener(dialog -> finish());
        playbackSourceDialog.init();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the flag is already set when the base class's onCreate
        // runs.
        setNoBackground(true);
        super.onCreate(savedInstanceState);
        initView();
    }
}
