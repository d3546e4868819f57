/*
 * Builder for alpha animations whose path carries an AlphaAction. It defaults to 500 ms and a
 * value range from 1.0 to 0.5.
 */
package com.zenderex.pandora.builder;

import androidx.annotation.NonNull;

import com.zenderex.pandora.builder.action.AlphaAction;
import com.zenderex.pandora.model.AnimatorPath;
import com.zenderex.pandora.model.AnimatorType;

public class AlphaBuilder extends AnimatorBuilder {
    public AlphaBuilder() {
        super();
        setDuration(500);
        setAlphaRange(1.0f,0.5f);
    }

    @NonNull
    @Override
    public AnimatorPath createPath() {
        AnimatorPath animPath = new AnimatorPath();
        animPath.animatorType = AnimatorType.ALPHA;
        animPath.animatorAction = new AlphaAction();
        return animPath;
    }

    public AnimatorBuilder setAlphaRange(float startValue, float endValue) {
        path.animatorAction.startValue = startValue;
        path.animatorAction.endValue = endValue;
        return this;
    }

    @Override
    public AnimatorBuilder setScale(float value) {
        // A single scale value does not apply to alpha, so the range has to be set through
        // setAlphaRange.
        throw new RuntimeException("please use setOriginValue & setEndValue");
    }


}
