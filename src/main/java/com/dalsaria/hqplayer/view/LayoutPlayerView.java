/*
 * Abstract player view that chooses between a half-screen and a full-screen control layout, both
 * inflated from XML attributes into this view. The isFullscreen attribute sets the fullscreen
 * flag, which decides which layout is visible and which of each pair of subclass hooks a
 * base-class show* call is routed to. Six of the seven routing methods are final, so subclasses
 * implement the Fullscreen and Halfscreen variants instead; showPrepared alone can still be
 * overridden.
 */
package com.dalsaria.hqplayer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.hqplayer.R$styleable;

@SuppressWarnings("all")
public abstract class LayoutPlayerView extends BaseHqPlayerView {

    /**
     * Each stays null when its layout attribute is absent; updateViewVisibility skips a null view.
     */
    private View halfScreenView;
    private View fullScreenView;
    private boolean fullscreen;

    public LayoutPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayoutPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The indices below come from R$styleable and must match positions in hqVideoViewAttrs.
        TypedArray ta = context.obtainStyledAttributes(attrs, R$styleable.hqVideoViewAttrs);
        int halfScreenLayout = ta.getResourceId(R$styleable.HqVideoView_halfscreen_layout_id, 0);
        int fullScreenLayout = ta.getResourceId(R$styleable.HqVideoView_fullscreen_layout_id, 0);
        fullscreen = ta.getBoolean(R$styleable.HqVideoView_isFullscreen, false);

        // Recycled right after reading, before any inflation.
        ta.recycle();

        // A resource id of 0 means the attribute was not set, so nothing is inflated.
        if (halfScreenLayout != 0) {
            halfScreenView = inflate(getContext(), halfScreenLayout, null);
            // -1 is MATCH_PARENT for both width and height, so each layout fills this view.
            addView(halfScreenView, -1, -1);
        }
        if (fullScreenLayout != 0) {
            fullScreenView = inflate(getContext(), fullScreenLayout, null);
            addView(fullScreenView, -1, -1);
        }
        // Besides turning keep-screen-on off, the override below applies the fullscreen flag's
        // visibility to both layouts.
        allowScreenOff();
    }

    protected abstract void showPreparingFullscreen();

    protected abstract void showSeekingClearFullscreen();

    protected abstract void showSeekingShowFullscreen();

    protected abstract void showPausedFullscreen();

    protected abstract void showPlayingClearFullscreen();

    protected abstract void showPlayingShowFullscreen();

    protected abstract void showPreparedFullscreen();

    protected abstract void showPreparingHalfscreen();

    protected abstract void showSeekingClearHalfscreen();

    protected abstract void showSeekingShowHalfscreen();

    protected abstract void showPausedHalfscreen();

    protected abstract void showPlayingClearHalfscreen();

    protected abstract void showPlayingShowHalfscreen();

    protected abstract void showPreparedHalfscreen();

    @Override
    protected final void showPreparing() {
        if (fullscreen) {
            showPreparingFullscreen();
        } else {
            showPreparingHalfscreen();
        }
    }

    @Override
    protected final void showSeekingClear() {
        if (fullscreen) {
            showSeekingClearFullscreen();
        } else {
            showSeekingClearHalfscreen();
        }
    }

    @Override
    protected final void showSeekingShow() {
        if (fullscreen) {
            showSeekingShowFullscreen();
        } else {
            showSeekingShowHalfscreen();
        }
    }

    @Override
    public void allowScreenOff() {
        super.allowScreenOff();
        updateViewVisibility();
    }

    protected void updateViewVisibility() {
        if (halfScreenView != null) {
            // Exactly one of the two layouts is visible: the full-screen one when fullscreen is
            // true, otherwise the half-screen one.
            halfScreenView.setVisibility(fullscreen ? GONE : VISIBLE);
        }
        if (fullScreenView != null) {
            fullScreenView.setVisibility(fullscreen ? VISIBLE : GONE);

        }
    }

    @Override
    protected final void showPaused() {
        if (fullscreen) {
            showPausedFullscreen();
        } else {
            showPausedHalfscreen();
        }
    }

    @Override
    protected final void showPlayingClear() {
        if (fullscreen) {
            showPlayingClearFullscreen();
        } else {
            showPlayingClearHalfscreen();
        }
    }

    @Override
    protected final void showPlayingShow() {
        if (fullscreen) {
            showPlayingShowFullscreen();
        } else {
            showPlayingShowHalfscreen();
        }
    }

    @Override
    protected void showPrepared() {
        if (fullscreen) {
            showPreparedFullscreen();
        } else {
            showPreparedHalfscreen();
        }
    }
}
