/*
 * A frame layout that holds a video view and calls one registered listener when the view is being
 * removed from its window.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.gala.player.PlayerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;

public class VideoContainerView extends XFrameLayout {

    public VideoContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindData(PlayerView playerView) {

    }

    @Override
    public void setScaleY(float scaleY) {
        super.setScaleY(scaleY);
    }

    public interface DetachListener {
        void onDetach();
    }

    /**
     * Only one listener is held: a later setDetachListener call replaces the earlier one, and
     * passing null clears it.
     */
    private DetachListener detachListener;

    public void setDetachListener(DetachListener detachListener) {
        this.detachListener = detachListener;
    }

    /**
     * The listener runs before the superclass's own detach handling. When no listener is set,
     * detaching behaves exactly as in the superclass.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (detachListener != null) {
            detachListener.onDetach();
        }
        super.onDetachedFromWindow();
    }
}
