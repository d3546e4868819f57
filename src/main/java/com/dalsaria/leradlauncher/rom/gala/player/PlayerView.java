/*
 * Wraps the SDK player surface with a paused flag that is set from outside: getPlayState reports 2
 * while the flag is set, and otherwise the surface's own getState().
 */
package com.dalsaria.leradlauncher.rom.gala.player;

import android.content.Context;

import com.norlelor.sdk.player.PlayerSurfaceView;

public class PlayerView extends PlayerSurfaceView {
    public PlayerView(Context context) {
        super(context);
    }

    private boolean paused;

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public int getPlayState() {
        return paused ? 2 : getState();
    }
}
