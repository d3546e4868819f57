package com.dalsaria.leradlauncher.rom.util2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Small view animations.
 */
public class AnimUtil {

    public static final Interpolator DECELERATE = new DecelerateInterpolator();

    /** One set that runs the animators together for the given time, after the delay; not started. */
    public static AnimatorSet sequence(long duration, long startDelay, Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.setStartDelay(startDelay);
        return set;
    }

    public static void translateY(View view, float from, float to) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to).setDuration(300).start();
    }

    /** Shakes the view sideways, as for a wrong entry. */
    public static void shake(View view) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, 20, -20, 15, -15, 6, -6, 0).setDuration(500).start();
    }

    public static void fadeIn(View view) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(300).start();
    }

    public static void fadeOut(View view) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).setDuration(300).start();
    }
}
