/*
 * A dialog fragment whose root view becomes a right-aligned strip of scaled 422 width. It slides
 * in horizontally once its view is created and slides out on dismiss. animateSlide replaces any
 * running animator with a new one and listens to it. onAnimationStart reveals the view, and
 * onAnimationEnd finishes the dismissal only after a slide-out. The hiding flag carries the
 * direction between these calls: true once a slide-in starts, false once dismiss starts a
 * slide-out.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;


import effect.ease.interpolator.slide.SlideInInterpolator;
import effect.ease.interpolator.slide.SlideOutInterpolator;
import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseDialogFragment;

public abstract class SlideFragment extends BaseDialogFragment implements Animator.AnimatorListener {
    /**
     * Holds whichever slide animator is current, in either direction; hideAnimator is only ever
     * cancelled here.
     */
    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;
    /**
     * true while the last slide started was incoming, false for outgoing; read in onAnimationEnd.
     */
    private boolean hiding;

    private boolean slideInIfReady() {
        //处理当前fragment还未绘制完成
        if (getView() == null) {
            // Returns false without animating when there is no view yet.
            return false;
        }
        hiding = true;
        animateSlide(true);
        return true;
    }

    /**
     * showAnimator's listener is removed before cancel, so its cancel and end callbacks skip this
     * fragment and a cancelled slide-out does not dismiss.
     */
    private void cancelAnimators() {
        if (showAnimator != null) {
            showAnimator.removeListener(this);
            showAnimator.cancel();
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The width is scaled 422 while slides move by scaled 680, so the view starts fully off
        // the right edge and travels further than its own width.
        params.width = ScreenAdapter.getInstance().scaleX(422);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getView().setLayoutParams(params);
        // INVISIBLE keeps the view in layout so the animation can position it before
        // onAnimationStart shows it.
        getView().setVisibility(View.INVISIBLE);
        slideInIfReady();
    }

    @Override
    public void dismiss() {
        // With no view to animate, the base dismissal runs at once.
        if (getView() == null) {
            super.dismiss();
            return;
        }
        hiding = false;
        animateSlide(false);
    }

    public void animateSlide(boolean isIncoming) {
        cancelAnimators();
        // Incoming slides from scaled 680 to 0 and outgoing from 0 to scaled 680, for 300 ms after
        // a 50 ms delay.
        showAnimator = ObjectAnimator.ofPropertyValuesHolder(getView(),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, isIncoming ? ScreenAdapter.getInstance().scaleX(680) : 0f,
                        isIncoming ? 0f : ScreenAdapter.getInstance().scaleX(680)));

        showAnimator.setDuration(300);
        showAnimator.setStartDelay(50);
        if (isIncoming) {
            showAnimator.setInterpolator(new SlideInInterpolator());
        } else {
            showAnimator.setInterpolator(new SlideOutInterpolator());
        }
        showAnimator.addListener(this);
        showAnimator.start();
    }


    @Override
    public void onAnimationStart(Animator animator) {
        // Either direction makes getView() visible as the slide starts.
        if (getView().getVisibility() != View.VISIBLE) {
            getView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // After the slide-out, getView() is hidden before super.dismissAllowingStateLoss().
        if (!hiding) {
            getView().setVisibility(View.INVISIBLE);
            // dismissAllowingStateLoss lets the dismissal complete even if state was already saved
            // by the time the animation ends.
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void show(androidx.fragment.app.FragmentManager manager, String classTag) {
        super.show(manager, classTag);
    }
}
