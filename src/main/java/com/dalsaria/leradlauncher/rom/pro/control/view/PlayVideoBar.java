/*
 * Video playback bar with a progress bar, a control button and labels for elapsed and total time,
 * all inflated from one layout in init. Callers push times through setSpendTime and setTotalTime,
 * which update both the progress bar and the formatted text. Visibility changes become 500 ms
 * alpha fades. The shown flag records the last requested state, and onEnd, the animator callback,
 * applies VISIBLE or GONE once a fade finishes.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.animation.ViewAnimator;
import com.dalsaria.leradlauncher.rom.animation.ViewAnimatorManager;
import com.dalsaria.leradlauncher.rom.util2.TimeFormatter;
import com.yangqi.rom.launcher.free.R;

/**
 * Playback bar whose show and hide are alpha fades; shown holds the last requested state, which
 * onEnd applies.
 */
public class PlayVideoBar extends XFrameLayout implements ViewAnimator.AnimationCallback {

    private PlayProgressBar progressBar;

    private XImageView controlButton;

    private XTextView spendTimeText;

    private XTextView totalTimeText;

    /**
     * Cached copies of the last values passed to the setters; they feed only the text labels,
     * while getProgressPosition and getProgressMax read back from the progress bar itself.
     */
    private long spendTime = 0;
    private long totalTime = 0;

    private boolean shown = false;
    /**
     * Width passed to setGonWidth once in init; changing the field afterwards does not resize a
     * bar already built.
     */
    private int barWidth = 150;

    public PlayVideoBar(Context context) {
        super(context);
        init();
    }

    private void updateSpendTimeText() {
        String timeText = TimeFormatter.format(spendTime);
        spendTimeText.setText(timeText);
    }

    private void updateTotalTimeText() {
        String timeText = TimeFormatter.format(totalTime);
        totalTimeText.setText(timeText);
    }

    private void init(){
        com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(60);
        setClipChildren(false);
        setGonWidth(barWidth);
        inflate(getContext(), R.layout.view_play_video_bar,this);
        // In the constructor the bar has no parent yet, so the root view is the bar itself and the
        // lookups below search only the children just inflated.
        View view = getRootView();
        progressBar = view.findViewById(R.id.play_progress_bar);
        controlButton = view.findViewById(R.id.play_progress_control_btn);
        spendTimeText = view.findViewById(R.id.play_progress_spend_time);
        totalTimeText = view.findViewById(R.id.play_progress_total_time);
        // Start in step with the view's current visibility, so onEnd does not flip it.
        shown = getVisibility() == VISIBLE;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {

    }

    public long getProgressPosition() {
        return progressBar.getCurrentPosition();
    }

    public long getProgressMax() {
        return progressBar.getDuration();
    }

    /**
     * Moves the progress bar to this position, then reformats the elapsed label from the cached
     * field.
     */
    public void setSpendTime(long mSpendTime) {
        spendTime = mSpendTime;
        progressBar.setCurrentPosition(mSpendTime);
        updateSpendTimeText();
    }

    public void setTotalTime(long mTotalTime) {
        totalTime = mTotalTime;
        progressBar.setDuration(mTotalTime);
        updateTotalTimeText();
    }

    /**
     * Only state 2 selects the control button; state 1 and every other value clear the selection.
     */
    public void setControlState(int state) {
        switch (state) {
            case 2:
                controlButton.setSelected(true);
                break;
            case 1:
                controlButton.setSelected(false);
                break;
            default:
                controlButton.setSelected(false);
                break;
        }
    }

    public void setProgressEnabled(boolean enabled) {
        progressBar.setShowBubble(enabled);
    }

    /**
     * Applying shown rather than the value of the original call lets the latest request win when
     * fades overlap: a hide followed by a show within 500 ms ends VISIBLE.
     */
    @Override
    public void onEnd() {
        if (!shown) {
            super.setVisibility(GONE);
        } else {
            super.setVisibility(VISIBLE);
        }
    }

    /**
     * Bypasses the fade and leaves shown unchanged, so a fade still running applies its own target
     * when it ends.
     */
    public void setVisibilityDirect(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void setVisibility(int visibility) {
        // Repeating the current visibility starts no second animation, unless a hide is pending.
        if (getVisibility() == visibility && (visibility != VISIBLE || shown)) {
            return;
        }
        // shown is set before the fade starts, so an onEnd arriving from an earlier hide reads
        // true and keeps the bar visible.
        if (visibility == VISIBLE) {
            shown = true;
            // The animator is obtained from ViewAnimatorManager for this view and given this bar
            // as callback, which is how onEnd learns that the fade has finished.
            ViewAnimator animator = ViewAnimatorManager.getInstance().obtain(this);
            animator.setDuration(500);
            animator.animateAlpha(0, 1);
            animator.setCallback(this);
            animator.start();
            super.setVisibility(VISIBLE);
        } else {
            // GONE and INVISIBLE both take this path, and both end as GONE in onEnd.
            shown = false;
            // stay visible while fading out; the final visibility is applied in onEnd()
            super.setVisibility(VISIBLE);
            ViewAnimator animator = ViewAnimatorManager.getInstance().obtain(this);
            animator.setDuration(500);
            animator.animateAlpha(1, 0);
            animator.setCallback(this);
            animator.start();
        }
    }
}
