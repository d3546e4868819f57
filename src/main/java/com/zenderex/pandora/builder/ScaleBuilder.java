/*
 * Builder for scale animations with a ScaleAction. It defaults to 180 ms and a scale of 1.2, and
 * before each run it sets the view's pivot according to pivotMode.
 */
package com.zenderex.pandora.builder;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenderex.pandora.builder.action.ScaleAction;
import com.zenderex.pandora.model.AnimatorPath;
import com.zenderex.pandora.model.AnimatorType;

/**
 * 缩放动画构建者
 */
public class ScaleBuilder extends AnimatorBuilder {

    private int pivotMode;

    public ScaleBuilder() {
        super();
        setDuration(180);
        setScale(1.2f);
    }

    @NonNull
    @Override
    public AnimatorPath createPath() {
        AnimatorPath animPath = new AnimatorPath();
        animPath.animatorType = AnimatorType.SCALE;
        animPath.animatorAction = new ScaleAction();
        return animPath;
    }

    @Override
    public void onPrepare(View view) {
        super.onPrepare(view);
        // pivotMode defaults to 0, the top-left corner, and values other than 0, 1 and 2 leave the
        // pivot as it is. Integer division applies, so a 201-pixel-wide view gets pivotX 100 in
        // mode 1.
        switch (pivotMode) {
            case 0:       // 左上
                view.setPivotX(0);
                view.setPivotY(0);
                break;
            case 1:        // 中间
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                break;
            case 2:        // 左侧中间
                view.setPivotX(0);
                view.setPivotY(view.getHeight() / 2);
                break;
        }
    }

    public ScaleBuilder setPivotMode(int pivotMode) {
        this.pivotMode = pivotMode;
        return this;
    }
}
