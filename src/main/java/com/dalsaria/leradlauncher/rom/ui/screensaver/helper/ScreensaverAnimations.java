package com.dalsaria.leradlauncher.rom.ui.screensaver.helper;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * The transitions of the screensaver.
 */
public class ScreensaverAnimations {

    /** Keeps the picture behind in full view and at rest while the new one comes in over it. */
    public static class ShowAnimation implements Function<View, Animator[]> {
        @Override
        public Animator[] apply(View view) {
            return new Animator[]{ObjectAnimator.ofFloat(view, View.ALPHA, 1f),
                    ObjectAnimator.ofFloat(view, View.SCALE_X, 1f),
                    ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f),
                    ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f)};
        }
    }

    /** Ways to bring the picture just loaded into view: fade, zoom out from a close-up, slide in. */
    public static List<Function<View, Animator[]>> all() {
        List<Function<View, Animator[]>> list = new ArrayList<>();
        list.add(view -> new Animator[]{ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)});
        list.add(view -> new Animator[]{ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1.2f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.2f, 1f)});
        list.add(view -> new Animator[]{ObjectAnimator.ofFloat(view, View.TRANSLATION_X, view.getWidth(), 0f)});
        return list;
    }
}
