/*
 * Fades a view's alpha from 1 to 0.5 over 500 ms by default. setRange sets both ends, and setValue
 * throws because a single value cannot give two different ends.
 */
package com.zenderex.pandora.effect;

import com.zenderex.pandora.R;
import com.zenderex.pandora.animation.AnimatorPath;
import com.zenderex.pandora.effect.property.AlphaProperty;

public class AlphaEffect extends EffectBase {

    public AlphaEffect() {
        setDuration(500);
        setRange(1f, 0.5f);
    }

    @Override
    public AnimatorPath createConfig() {
        final AnimatorPath config = new AnimatorPath();
        config.animatorType = R.id.view_animator_alpha;
        config.action = new AlphaProperty();
        return config;
    }

    @Override
    public EffectBase setValue(float value) {
        throw new RuntimeException("please use setOriginValue & setEndValue");
    }

    public EffectBase setRange(float originAlpha, float endAlpha) {
        // AlphaProperty reads value1 as the start alpha and value2 as the end alpha.
        config.action.value1 = originAlpha;
        config.action.value2 = endAlpha;
        return this;
    }
}
