/*
 * Base builder that holds one AnimatorPath, fills it through chained setters and runs a
 * PathTimeAnimator on a view. Animators are cached on the view itself under the path's
 * animatorType as tag key. Each view therefore keeps one animator per animation type, and animate
 * and animateWithDirection share it. Subclasses supply the path and its action through createPath
 * and may adjust the view in onPrepare before each run.
 */
package com.zenderex.pandora.builder;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

import com.zenderex.pandora.animator.PathTimeAnimator;
import com.zenderex.pandora.listener.AnimatorHost;
import com.zenderex.pandora.listener.AnimatorTarget;
import com.zenderex.pandora.model.AnimatorPath;

/**
 * 动画构建类，使用建造者模式，通过链式可以构建出丰富多彩的动画
 */
public abstract class AnimatorBuilder implements AnimatorHost {
    /**
     * 动画路径
     */
    AnimatorPath path;

    public AnimatorBuilder() {
        // createPath runs inside the base constructor, before subclass field initializers, so it
        // must not depend on subclass fields.
        path = createPath();//创建动画路径
    }

    @NonNull
    public abstract AnimatorPath createPath();

    @NonNull
    private AnimatorTarget getOrCreateReverseAnimator(View view) {
        AnimatorTarget target = (AnimatorTarget) view.getTag(path.animatorType);
        if (target == null) {
            // The path is copied only when the animator is first created, so later builder changes
            // never reach a view that already has one.
            AnimatorPath animPath = AnimatorPath.copy(path);
            target = new PathTimeAnimator(view);
            target.setPath(animPath);//设置动画路径
            view.setTag(animPath.animatorType, target);
        }
        onPrepare(view);
        return target;
    }

    @NonNull
    private AnimatorTarget getOrCreateAnimator(View view) {
        AnimatorTarget target = (AnimatorTarget) view.getTag(path.animatorType);
        if (target == null) {
            target = new PathTimeAnimator(view);//执行动画实例
            view.setTag(path.animatorType, target);//缓存动画实例
        }
        // Unlike the directional variant, this copies the current builder settings in on every
        // call.
        target.setPath(AnimatorPath.copy(path));//每一次都重置动画路径
        onPrepare(view);
        return target;
    }

    @Override
    public void animateWithDirection(View view, boolean toRigh) {
        getOrCreateReverseAnimator(view).setReverse(toRigh);
    }

    @Override
    public void animate(View view) {
        getOrCreateAnimator(view).start4();
    }

    /**
     * 执行动画前的预处理方法
     *
     * @param view 视图
     */
    public void onPrepare(View view) {
    }


    @Override
    public void setPath(@NonNull AnimatorPath path) {
        this.path = path;
    }

    /**
     * 设置动画持续时间
     *
     * @param duration 持续时间
     * @return AnimatorBuilder
     */
    public AnimatorBuilder setDuration(int duration) {
        path.duration = duration;
        return this;
    }

    /**
     * 设置差值器
     *
     * @param interpolator 差值器
     * @return AnimatorBuilder
     */
    public AnimatorBuilder setInterpolator(Interpolator interpolator) {
        path.interpolator = interpolator;
        return this;
    }

    /**
     * 设置延迟动画执行值
     *
     * @param delay 延迟
     * @return AnimatorBuilder
     */
    public AnimatorBuilder setDelay(int delay) {
        path.delay = delay;
        return this;
    }

    public AnimatorBuilder setScale(float value) {
        path.animatorAction.startValue = value;
        path.animatorAction.endValue = value;
        return this;
    }
}
