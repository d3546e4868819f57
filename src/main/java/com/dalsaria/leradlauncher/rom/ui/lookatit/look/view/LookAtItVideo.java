/*
 * Player view that lays a black, full-size cover image over the video and ties audio focus to
 * playback state. On a player state change it first requests or abandons focus through
 * AudioFocusManager, then runs the base handling, then forwards prepared and error to the
 * VideoPlayListener. That listener also gets duration and position on each progress update.
 * showCover and setCoverImage bring the cover back, and fadeOut removes it.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.playerui.BasePlayerView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.LoadingView;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.ui.lookatit.audio.AudioFocusCallback;
import com.dalsaria.leradlauncher.rom.ui.lookatit.audio.AudioFocusManager;

public class LookAtItVideo extends BasePlayerView implements AudioFocusCallback {

    /**
     * Black, full-size image created in initViews; fadeOut, showCover and setCoverImage change
     * only its alpha, image and visibility.
     */
    private GonImageView coverView;

    /**
     * Also registered with the base class as the UI listener by setCallback; while it is null, no
     * extra events are forwarded.
     */
    private VideoPlayListener callback;

    /**
     * Last fade started, kept so resume can cancel it.
     */
    private ObjectAnimator fadeAnimator;

    public LookAtItVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void resume() {
        super.resume();
        // Cancelling fires the cancel listener, which hides the cover at once instead of finishing
        // the fade.
        if (fadeAnimator != null && fadeAnimator.isRunning()) {
            fadeAnimator.cancel();
        }
    }

    @Override
    protected void updateProgress(int progress) {
        super.updateProgress(progress);
        if (callback != null) {
            // Duration and position are narrowed to int before they reach the listener.
            callback.onProgressUpdate((int) getDuration(), (int) getCurrentPosition());
        }
    }

    @Override
    public void onPlayerStateChanged(HqPlayerState hqPlayerState) {
        // Focus is requested on PLAYER_STATE_PLAYING_CLEAR and abandoned on pause or stop, and
        // other states leave it unchanged. Any exception from the focus manager is ignored so that
        // state handling continues.
        try {
            switch (hqPlayerState) {
                case PLAYER_STATE_PLAYING_CLEAR:
                    AudioFocusManager.getInstance(getContext()).requestFocus(this);
                    break;
                case PLAYER_STATE_PAUSED:
                    AudioFocusManager.getInstance(getContext()).abandonFocus();
                    break;
                case PLAYER_STATE_STOPPED:
                    AudioFocusManager.getInstance(getContext()).abandonFocus();
                    break;
            }
        } catch (Exception ignore) {
        }
        // Base handling runs before the listener hears PREPARED or ERROR.
        super.onPlayerStateChanged(hqPlayerState);
        if (callback != null) {
            switch (hqPlayerState) {
                case PLAYER_STATE_PREPARED:
                    callback.onPrepared();
                    break;
                case PLAYER_STATE_ERROR:
                    callback.onError();
                    break;
            }
        }
    }

    @Override
    public LoadingView createPlaceholderView() {
        LoadingView view = new LoadingView(getContext());
        FrameLayout.LayoutParams frame = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frame.gravity = Gravity.CENTER;
        view.setLayoutParams(frame);
        return view;
    }

    @Override
    public void initViews() {
        // The null guard stops repeated initViews calls from adding a second cover. Adding it
        // before super.initViews lets views added later draw above it.
        if (coverView == null) {
            coverView = new GonImageView(getContext());
            coverView.setBackgroundColor(Color.BLACK);
            FrameLayout.LayoutParams frame = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            coverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(coverView, frame);
        }
        super.initViews();
    }

    public void fadeOut() {
        // A new animator is made on each call and replaces the stored one. End and cancel both
        // hide the cover, and its alpha stays 0 until setCoverImage or showCover sets it back to
        // 1.
        fadeAnimator = ObjectAnimator.ofFloat(coverView, View.ALPHA, 1f, 0f).setDuration(100);
        fadeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ViewVisibility.hide(coverView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                ViewVisibility.hide(coverView);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        fadeAnimator.start();
    }

    /**
     * Requires initViews to have run, since coverView is created there. This sets full alpha but
     * leaves visibility unchanged; showCover makes the cover visible.
     */
    public void setCoverImage(Drawable drawable) {
        coverView.setImageDrawable(drawable);
        coverView.setAlpha(1);
    }

    public void setCallback(VideoPlayListener callback) {
        // The same listener is given to the base class as the UI listener and kept here for the
        // extra callbacks.
        super.setUiListener(callback);
        this.callback = callback;
    }

    public void showCover() {
        coverView.setAlpha(1);
        ViewVisibility.show(coverView);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDuck() {

    }

    /**
     * Adds error, prepared and progress callbacks to the base PlayerUiListener.
     */
    public interface VideoPlayListener extends PlayerUiListener {
        void onError();

        void onPrepared();

        void onProgressUpdate(int duration, int currentPosition);
    }
}
