/*
 * Describes one animation step as timing fields plus an AnimatorAction, and copy builds a new path
 * with the same settings.
 */
package com.zenderex.pandora.animation;

import android.view.View;
import android.view.animation.Interpolator;

public class AnimatorPath {

    public Interpolator interpolator;
    public int duration;
    public int delay;
    public int animatorType;
    public AnimatorAction action;

    public static AnimatorPath copy(final AnimatorPath path) {
        AnimatorPath animatorPath = new AnimatorPath();
        animatorPath.interpolator = path.interpolator;
        animatorPath.duration = path.duration;
        animatorPath.delay = path.delay;
        animatorPath.animatorType = path.animatorType;
        // The copy's action forwards start and update to the source path's action, so behaviour
        // stays shared while value1 and value2 below are snapshotted; later changes to the
        // source's values do not reach the copy. The interpolator reference is shared, not cloned,
        // and a null path or path.action throws.
        animatorPath.action = new AnimatorAction() {
            @Override
            public void start(View target, AnimatorAction action) {
                path.action.start(target, action);
            }

            @Override
            public void update(View target, float animatedValue, AnimatorAction action, boolean reverse) {
                path.action.update(target, animatedValue, action, reverse);
            }
        };
        // copy value
        animatorPath.action.value1 = path.action.value1;
        animatorPath.action.value2 = path.action.value2;
        return animatorPath;
    }

    @Override
    public String toString() {
        return "AnimatorPath{" +
                "interpolator=" + interpolator +
                ", duration=" + duration +
                ", delay=" + delay +
                ", animatorType=" + animatorType +
                ", animatorAction=" + action +
                '}';
    }
}
