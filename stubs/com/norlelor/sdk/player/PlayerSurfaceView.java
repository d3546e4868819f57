// Stand-in for the vendor video SDK (not served by any registry): a plain one that lets the project's code run.
package com.norlelor.sdk.player;

import android.content.Context;
import android.view.SurfaceView;

/**
 * Stand-in for the vendor video SDK's video surface: a SurfaceView; getState is
 * the state of its playback, 0 while nothing plays on it (the stand-in player draws nothing).
 */
public class PlayerSurfaceView extends SurfaceView {
    public PlayerSurfaceView(Context context) {
        super(context);
    }

    public int getState() {
        return 0;
    }
}
