package com.zenderex.pandora.model;

import android.view.View;

/**
 * 用于控制动画（缩放、平移等）变化的抽象类，实现类实现具体每一种类型的动画操作
 */
public abstract class AnimatorAction {

    /**
     * 起始值
     */
    public float startValue;
    /**
     * 结束值
     */
    public float endValue;

    /**
     * 动画变化中动作
     *
     * @param view   视图
     * @param value  当前值
     * @param action 行动
     */
    public abstract void apply(View view, float value, AnimatorAction action,boolean reverse);

    /**
     * 动画变化结束动作
     *
     * @param view   视图
     * @param action 行动
     */
    public abstract void applyEnd(View view, AnimatorAction action);

    /**
     * value1 and value2 in this text are startValue and endValue.
     */
    @Override
    public String toString() {
        return "AnimatorAction{" +
                "value1=" + startValue +
                ", value2=" + endValue +
                '}';
    }
}
