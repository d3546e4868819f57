/*
 * Builder for translation animations with a TranslateAction. It defaults to 180 ms and a range
 * from 50 to 100.
 */
package com.zenderex.pandora.builder;

import androidx.annotation.NonNull;

import com.zenderex.pandora.builder.action.TranslateAction;
import com.zenderex.pandora.model.AnimatorPath;
import com.zenderex.pandora.model.AnimatorType;

public class TranslateBuilder extends AnimatorBuilder {

    public TranslateBuilder() {
        super();
        setDuration(180);
        setTranslationRange(50f, 100f);
    }

    @NonNull
    @Override
    public AnimatorPath createPath() {
        AnimatorPath animPath = new AnimatorPath();
        animPath.animatorType = AnimatorType.TRANSLATE;
        animPath.animatorAction = new TranslateAction();
        return animPath;
    }

    public AnimatorBuilder setTranslationRange(float startValue, float endValue) {
        path.animatorAction.startValue = startValue;
        path.animatorAction.endValue = endValue;
        return this;
    }

    @Override
    public AnimatorBuilder setScale(float value) {
        // setScale is rejected for translation; setTranslationRange sets the start and end values
        // instead.
        throw new RuntimeException("please use setTranslationX & setTranslationY");
    }
}
