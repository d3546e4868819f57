// Stand-in for the vendor video SDK (not served by any registry): a plain one that lets the project's code run.
package com.norlelor.sdk.player;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the vendor video SDK's player controller: a moves the player's
 * video view into a container, windowed or full screen.
 */
public class PlayerController {
    private final View videoView;
    private ScreenMode screenMode = ScreenMode.WINDOWED;

    public PlayerController(View videoView) {
        this.videoView = videoView;
    }

    public void a(ViewGroup container, ScreenMode screenMode) {
        if (videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        container.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.screenMode = screenMode;
    }

    public ScreenMode getScreenMode() {
        return screenMode;
    }
}
