/*
 * Drives one view through a progress value on every frame and passes each value to the
 * AnimatorAction of its path. setPath must run before setReverse, start4 or any frame, since each
 * of them reads path fields. setReverse animates from the current value toward 1 or 0. start4
 * first applies the action's end state, then runs a fresh pass from 0 to 1.
 */
package com.zenderex.pandora.animator;

import android.animation.TimeAnimator;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenderex.pandora.listener.AnimatorTarget;
import com.zenderex.pandora.model.AnimatorPath;

/**
 * 基于TimeAnimator按动画路径执行的动画
 */
public class PathTimeAnimator extends TimeAnimator implements AnimatorTarget, TimeAnimator.TimeListener {

    private final View target;
    private float startValue;
    private float deltaValue;
    private float currentValue;
    private AnimatorPath path;

    private boolean reversed = false;

    public PathTimeAnimator(View view) {
        target = view;//动画作用在哪个View
        this.setTimeListener(this);
    }

    @Override
    public void setReverse(boolean hide) {
        reversed = false;
        stop();//停止动画

        float endValue; //结束值
        if (hide) {
            endValue = 1;
            setStartDelay(path.delay);//设置延迟
        } else {
            endValue = 0;
            setStartDelay(0);//设置延迟
        }

        // When the value is already at the target, no animation starts, so a repeated call with
        // the same direction does nothing.
        if (currentValue == endValue) {
            return;
        }
        startValue = currentValue;
        // Example: currentValue 0.4 with hide true gives startValue 0.4 and deltaValue 0.6, so an
        // interrupted run resumes from where it stopped.
        deltaValue = endValue - currentValue;
        start();//开始执行动画
    }

    @Override
    public AnimatorPath getPath() {
        return path;
    }

    @Override
    public void stop() {
        end();
    }

    @Override
    public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
        float ratio;
        // With duration 0 this branch is taken on the first frame, so the value jumps straight to
        // the end.
        if (totalTime >= path.duration) {
            ratio = 1;
            stop();
        } else {
            // Example: duration 180 and totalTime 90 give a ratio of 0.5 before the interpolator
            // runs.
            ratio = (float) ((totalTime / (double) path.duration));
        }
        if (path.interpolator != null) {
            ratio = path.interpolator.getInterpolation(ratio);//每次需要改变的值乘以比率
        }
        float value = startValue + ratio * deltaValue;//动画真正作用的值
        path.animatorAction.apply(target, value, path.animatorAction, reversed);//执行动画
        currentValue = value;//记录当前值
    }

    @Override
    public void start4() {
        reversed = true;
        path.animatorAction.applyEnd(target, path.animatorAction);
        stop();
        setStartDelay(path.delay);//设置延迟
        currentValue = 0;
        startValue = 0;
        deltaValue = 1 - 0;
        start();
    }

    @Override
    public void setPath(@NonNull AnimatorPath path) {
        this.path = path;
    }

}
