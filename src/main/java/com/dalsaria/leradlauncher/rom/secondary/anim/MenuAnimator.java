/*
 * Static helpers that animate a menu and the container beside it, each with a 150 ms decelerating
 * property animation. slideIn and slideOut move a view horizontally by a screen-scaled offset of
 * 324. zoomIn and zoomOut scale an XFrameLayout around a pivot at scaled x 1822 and y 0, and
 * applyScale sets that scale at once. No state is kept between calls; each call builds and starts
 * a new animator.
 */
package com.dalsaria.leradlauncher.rom.secondary.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.SecondaryMenuView;

import java.util.ArrayList;
import java.util.List;

public class MenuAnimator {

    /**
     * Moves the view from translationX equal to the scaled offset back to 0, so it enters from its
     * right; no delay or listener is attached.
     */
    public static void slideIn(View menu) {
        float translation = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(324);
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(menu, "translationX", translation, 0);
        slideIn.setDuration(150);
        slideIn.setInterpolator(new DecelerateInterpolator());
        slideIn.start();
    }

    /**
     * Reverses slideIn, moving from 0 out to the scaled offset after startDelay milliseconds. When
     * listener is non-null, its onDismiss runs once the animation ends.
     */
    public static void slideOut(View menu, int startDelay, final SecondaryMenuView.MenuListener listener) {
        float translation = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(324);
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(menu, "translationX", 0, translation);
        slideOut.setDuration(150);
        slideOut.setInterpolator(new DecelerateInterpolator());
        if (listener != null) {
            slideOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    listener.onDismiss();
                }
            });
        }
        slideOut.setStartDelay(startDelay);
        slideOut.start();
    }

    public static void zoomIn(XFrameLayout menu, float scale) {
        AnimatorSet anim = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        // The pivot is set before the animators start so scaling happens around this point rather
        // than the view's center; zoomOut and applyScale use the same design coordinate.
        menu.setPivotX(ResourceUtils.scaleWidth(1822));
        menu.setPivotY(0);
        // Both axes animate together from the given scale up to 1; for example, with 0.823 the
        // view grows from 82.3% to full size.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(menu, "scaleX", scale, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(menu, "scaleY", scale, 1);
        animatorList.add(scaleX);
        animatorList.add(scaleY);
        // The first child is activated while the view is enlarged, and zoomOut clears this; an
        // empty layout is skipped so getChildAt is never called out of range.
        if (menu.getChildCount() > 0) {
            menu.getChildAt(0).setActivated(true);
        }
        anim.playTogether(animatorList);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(150);
        anim.start();
    }

    public static void zoomOut(XFrameLayout menu, float scale, int startDelay) {
        AnimatorSet anim = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        menu.setPivotX(ResourceUtils.scaleWidth(1822));
        menu.setPivotY(0);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(menu, "scaleX", 1, scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(menu, "scaleY", 1, scale);
        animatorList.add(scaleX);
        animatorList.add(scaleY);
        if (menu.getChildCount() > 0) {
            menu.getChildAt(0).setActivated(false);
        }
        anim.playTogether(animatorList);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(150);
        anim.setStartDelay(startDelay);
        anim.start();
    }

    /**
     * Sets the shrunken state immediately without animating, around the same pivot that zoomIn and
     * zoomOut use.
     */
    public static void applyScale(XFrameLayout menu, float scale) {
        menu.setPivotX(com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(1822));
        menu.setPivotY(0);
        menu.setScaleX(scale);
        menu.setScaleY(scale);
    }
}
