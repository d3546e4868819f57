/*
 * Plain data holder for one animation's timing, interpolator, type key and action. copy builds an
 * independent path, so a cached animator keeps its own settings while still reusing the original
 * action's behavior.
 */
package com.zenderex.pandora.model;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.RestrictTo;

/**
 * 动画路径，包括动画的类型、差值器、延迟、动作等信息
 */
public class AnimatorPath {

    /**
     * May be null, in which case PathTimeAnimator leaves the progress linear.
     */
    public Interpolator interpolator;
    public int duration;
    public int delay;
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public int animatorType;

    public AnimatorAction animatorAction;

    @Override
    public String toString() {
        return "AnimatorPath{" +
                "interpolator=" + interpolator +
                ", duration=" + duration +
                ", delay=" + delay +
                ", animatorType=" + animatorType +
                ", animatorAction=" + animatorAction +
                '}';
    }


    public static AnimatorPath copy(AnimatorPath path) {
        AnimatorPath animatorPath = new AnimatorPath();
        animatorPath.interpolator = path.interpolator; //差值器
        animatorPath.duration = path.duration; //动画时间
        animatorPath.delay = path.delay; //延迟时间
        animatorPath.animatorType = path.animatorType; //动画类型

        // The copy gets a new action that forwards apply and applyEnd to the original action, so
        // behavior is shared while startValue and endValue are held separately. The action
        // argument is passed through as the caller gives it, and PathTimeAnimator passes the
        // copy's own action, whose values are the copied ones.
        animatorPath.animatorAction = new AnimatorAction() {
            @Override
            public void apply(View view, float value, AnimatorAction action, boolean reverse) {
                path.animatorAction.apply(view, value, action, reverse);//实现在Builder
            }

            @Override
            public void applyEnd(View view, AnimatorAction action) {
                path.animatorAction.applyEnd(view, action);
            }
        };
        animatorPath.animatorAction.startValue = path.animatorAction.startValue;//在Builder初始化
        animatorPath.animatorAction.endValue = path.animatorAction.endValue;
        return animatorPath;
    }

}
