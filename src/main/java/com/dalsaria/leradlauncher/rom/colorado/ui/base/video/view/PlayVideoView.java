/*
 * Plays video while invisible and fades itself in over 500 ms when the player first reports
 * playing, telling its PlaybackListener once that the video started. The started flag ties the
 * steps together: it gates the fade-in, drops completion reports that arrive before playback
 * began, and is cleared on detach. fadeOutAndRemove runs the reverse fade, then releases the
 * player and takes the view out of its parent. That removal triggers the detach callback, which is
 * how the owner learns the view is gone.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base.video.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.ProgressBarView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.playerui.BasePlayerView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.playerui.LoadingPlayerView;

/**
 * Description : 这是视频
 */
public class PlayVideoView extends LoadingPlayerView implements BasePlayerView.PlayerUiListener {
    /**
     * 视频播放事件监听
     */
    public interface PlaybackListener {
        void onVideoStarted();

        void onVideoCompleted();

        void onVideoDetached();
    }


    public PlayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }


    private PlaybackListener listener;

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    private boolean started;

    private void init() {
        setUiListener(this);
        // Starts fully transparent; only the fade-in in onPlaying makes it visible.
        setAlpha(0);
    }


    private ProgressBarView progressView3;

    @Override
    public ProgressBarView createProgressView() {
        // Built on the first call and reused after that, with a range of 0 to 100 starting empty.
        if (null == progressView3) {
            progressView3 = new ProgressBarView(getContext());
            progressView3.setMax(100L);
            progressView3.setProgress(0L);
        }
        return progressView3;
    }

    @Override
    public void onCompleted() {
        Log.d(BasePlayerView.TAG, "onVideoCompleted");
        if (null != listener && started) {
            listener.onVideoCompleted();
        }
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onPlaying() {
        Log.d(BasePlayerView.TAG, "onVideoPlaying");
        // Only the first playing event after construction or after the last detach animates and
        // notifies. Playing again after a pause does nothing.
        if (!started) {
            PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("alpha", 0, 1);
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this, holder);
            animator.setDuration(500);
            animator.start();

            started = true;
            if (null != listener)
                listener.onVideoStarted();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared so that, if the view is attached again, the next playing event fades it in and
        // reports a start again.
        started = false;
        if (null != listener)
            listener.onVideoDetached();
    }


    public void fadeOutAndRemove() {
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("alpha", 1, 0);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this, holder);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // If the view already has no parent when the fade ends, it is neither released nor
                // removed.
                if (getParent() instanceof ViewGroup) {
                    PlayVideoView.this.release();
                    ((ViewGroup) getParent()).removeView(PlayVideoView.this);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.setDuration(500);
        animator.start();
    }

}
