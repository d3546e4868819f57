/*
 * Moves a view toward a translation target of (50, 100) pixels over 180 ms by default. setRange
 * sets the x and y targets, and setValue throws because a single value cannot serve both axes.
 */
package com.zenderex.pandora.effect;

import com.zenderex.pandora.R;
import com.zenderex.pandora.animation.AnimatorPath;
import com.zenderex.pandora.effect.property.TranslationProperty;

public class TranslateEffect extends EffectBase {

    public TranslateEffect() {
        setDuration(180);
        setRange(50, 100);
    }

    @Override
    public AnimatorPath createConfig() {
        final AnimatorPath config = new AnimatorPath();
        config.animatorType = R.id.view_animator_translate;
        config.action = new TranslationProperty();
        return config;
    }

    @Override
    public EffectBase setValue(float value) {
        throw new RuntimeException("please use setTranslationX & setTranslationY");
    }

    public EffectBase setRange(float tx, float ty) {
        // TranslationProperty reads value1 as the x target and value2 as the y target.
        config.action.value1 = tx;
        config.action.value2 = ty;
        return this;
    }
}
