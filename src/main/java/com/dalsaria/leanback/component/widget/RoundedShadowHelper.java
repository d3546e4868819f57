package com.dalsaria.leanback.component.widget;

import android.view.ViewGroup;

/**
 * Shadows drawn from a view's rounded outline. They rise with the focus level as z shadows do.
 */
public final class RoundedShadowHelper {
    private static final RoundedShadowHelper INSTANCE = new RoundedShadowHelper();

    public static RoundedShadowHelper getInstance() {
        return INSTANCE;
    }

    public boolean supportsOutline() {
        return true;
    }

    public void setShadowFocusLevel(Object tag, float level) {
        ZShadowHelper.getInstance().setShadowFocusLevel(tag, level);
    }

    /** The shadows fall outside the children, so the group must not clip them. */
    public void prepareParent(ViewGroup parent) {
        parent.setClipChildren(false);
    }
}
