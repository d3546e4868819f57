package com.dalsaria.leanback.component.widget;

import android.view.View;

/**
 * Lifts views with a z shadow: a view rises from its normal z to its focused z as its focus level
 * goes from 0 to 1.
 */
public final class ZShadowHelper {
    private static final ZShadowHelper INSTANCE = new ZShadowHelper();

    /** What addZShadow hands back to identify the view later. */
    static final class Shadow {
        final View view;
        final float normalZ;
        final float focusedZ;

        Shadow(View view, float normalZ, float focusedZ) {
            this.view = view;
            this.normalZ = normalZ;
            this.focusedZ = focusedZ;
        }
    }

    public static ZShadowHelper getInstance() {
        return INSTANCE;
    }

    public boolean supportsZShadow() {
        return true;
    }

    public Object addZShadow(View view, float normalZ, float focusedZ, int cornerRadius) {
        com.dalsaria.palaemon.leanback.RoundedCornerHelper.setRoundedCorner(view, cornerRadius > 0, cornerRadius);
        view.setZ(normalZ);
        return new Shadow(view, normalZ, focusedZ);
    }

    public void setShadowFocusLevel(Object tag, float level) {
        Shadow shadow = (Shadow) tag;
        shadow.view.setZ(shadow.normalZ + level * (shadow.focusedZ - shadow.normalZ));
    }
}
