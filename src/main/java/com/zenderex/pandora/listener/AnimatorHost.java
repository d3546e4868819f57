package com.zenderex.pandora.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenderex.pandora.model.AnimatorPath;

/**
 * animate plays a path from its start. animateWithDirection moves from the current value toward
 * the hidden or shown end.
 */
public interface AnimatorHost<T> {

    /**
     * 设置动画路径
     *
     * @param path 取值
     */
    void setPath(@NonNull AnimatorPath path);

    /**
     * 执行动画
     *
     * @param view 视图
     */
    void animate(View view);

    /**
     * 按方向执行动画
     *
     * @param view 视图
     */
    void animateWithDirection(View view,boolean hide);

}
