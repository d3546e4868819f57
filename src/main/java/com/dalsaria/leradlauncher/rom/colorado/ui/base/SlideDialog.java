/*
 * A transparent full-screen dialog whose content sits in a right-aligned panel that slides in from
 * the right edge and back out to it. setContentView wraps the given layout in a CFrameLayout,
 * sizes and hides it, and hands it to BaseDialog as the animated view. BaseDialog then asks
 * createSlideAnimator for each direction. The panel becomes visible only when its current animator
 * starts, so it does not appear in place before sliding.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;

public class SlideDialog extends BaseDialog {
    private ObjectAnimator animator;
    private CFrameLayout container;

    public SlideDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentBackground(true);
        setFullScreen(true);
    }

    @Override
    public void setContentView(@LayoutRes int layouId) {
        // Each call builds a new container, and the cast below needs the base setContentView to
        // have given it RelativeLayout params.
        container = new CFrameLayout(getContext());
        super.setContentView(container);
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) container.getLayoutParams();
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The panel is 680 design units wide, scaled; the slide covers that same distance, so it
        // starts exactly off the right edge.
        rlp.width = ScreenAdapter.getInstance().scaleX(680);
        rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        container.setLayoutParams(rlp);
        container.setVisibility(View.GONE);
        View dialogView = LayoutInflater.from(getContext()).inflate(layouId, container, false);
        container.addView(dialogView);
        setAnimatedView(container);
        // 120 is passed to BaseDialog as the animation delay.
        setAnimationDelay(120);
    }

    /**
     * cancel runs while this dialog is still a listener, so the old animator's cancel and end
     * callbacks still arrive before it is detached.
     */
    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator.removeListener(this);
        }
    }

    @Override
    protected ObjectAnimator createSlideAnimator(boolean isIncoming) {
        // Only one slide runs at a time: the previous animator is stopped and replaced.
        cancelAnimator();
        animator = ObjectAnimator.ofPropertyValuesHolder(container,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, isIncoming ? ScreenAdapter.getInstance().scaleX(680) : 0f,
                        isIncoming ? 0f : ScreenAdapter.getInstance().scaleX(680)));
        animator.setDuration(320);
        if (isIncoming) {
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
        } else {
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        animator.addListener(this);
        return animator;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // Compared with the current animator, so a replaced animator's start cannot reveal the
        // panel.
        if (animator == this.animator) {
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
    }
}
