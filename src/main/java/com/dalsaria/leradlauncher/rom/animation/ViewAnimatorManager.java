/*
 * Keeps one ViewAnimator per view so that repeated animations on a view reuse its animator.
 * release(), called from the animator's end and cancel handlers, resets the animator and drops the
 * entry.
 */
package com.dalsaria.leradlauncher.rom.animation;

import android.view.View;

import java.util.HashMap;

/**
 * view 动画控制 减少动画申请
 */

public class ViewAnimatorManager {
    private HashMap<View, ViewAnimator> animators = new HashMap<>();

    public static ViewAnimatorManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public ViewAnimator obtain(View view) {
        ViewAnimator animator;
        if (animators.containsKey(view)) {
            animator = animators.get(view);
            animator.prepare();
            // prepare() may cancel a running animation, whose handler removes this entry, so the
            // entry is put back here.
            animators.put(view, animator);
        } else  {
            animator = new ViewAnimator();
            animator.setView(view);
            animator.prepare();

            animators.put(view, animator);
        }
        return animator;
    }

    public void release(View view) {
        if (animators.containsKey(view)) {
            animators.get(view).reset();
            animators.remove(view);
        }
    }

    private static class SingletonHolder {
        static ViewAnimatorManager INSTANCE = new ViewAnimatorManager();
    }

}
