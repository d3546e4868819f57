/*
 * Focusable item layout that puts a shadow view behind its children and shows it while the item
 * has focus. Shadow settings come from XML attributes or setters and are stored in fields.
 * ensureShadowLayout creates the ShadowLayout lazily, normally on the first focus change through
 * onPalaemonFocusListener. Setters apply to the live shadow when it exists and otherwise only
 * update the fields, except setShadowRadius and setShadowSize, which do nothing before the shadow
 * is created.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.ralrerix.launcher.home.R;

public class ShadowFocusLayout extends XBaseFocusItemLayout {
    private ShadowLayout shadowLayout;
    /**
     * -1 marks an unset value: for the color the ShadowLayout keeps its own color, and for width
     * and height the size is taken from this view.
     */
    private int shadowColor = -1;
    private boolean shadowEnabled = true;
    private boolean shadowFocusable = false;
    /**
     * When false, no shadow is created and focus changes leave any existing shadow as it is.
     */
    private boolean shadowActive = true;
    private int shadowWidth = -1;
    private int shadowHeight = -1;

    /**
     * This constructor reads no attributes, so every shadow field keeps its default.
     */
    public ShadowFocusLayout(Context context) {
        super(context);
    }

    public ShadowFocusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Attributes are read by index, so the indices must match the attribute order in
     * R.styleable.ShadowFocusLayout; if an exception occurs, fields read before it keep their new
     * values and the rest keep their defaults.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        try {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowFocusLayout);
            shadowEnabled = a.getBoolean(0, true);
            shadowWidth = a.getInt(5, -1);
            shadowHeight = a.getInt(4, -1);
            shadowColor = a.getColor(3, -1);
            shadowFocusable = a.getBoolean(1, false);
            a.recycle();
        } catch (Exception ex) {

        }
    }

    public ShadowFocusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public void ensureShadowLayout() {
        if (shadowLayout == null && shadowActive) {
            shadowLayout = new ShadowLayout(getContext());
            shadowLayout.setShadowEnabled(shadowEnabled);
            shadowLayout.setFocusable(shadowFocusable);
            if (shadowColor != -1) {
                shadowLayout.setShadowColor(shadowColor);
            }

            // An unset size falls back to the measured size, or to the gon size before layout; a
            // set size is scaled, e.g. 300 becomes ResourceUtils.scaleWidth(300), and height is
            // scaled with scaleWidth too. The fields are overwritten with these pixel values.
            shadowWidth = shadowWidth == -1 ? (getWidth() > 0 ? getWidth() : getGonWidth()) : ResourceUtils.scaleWidth(shadowWidth);
            shadowHeight = shadowHeight == -1 ? (getHeight() > 0 ? getHeight() : getGonHeight()) : ResourceUtils.scaleWidth(shadowHeight);
            String message = shadowHeight + " shadowWidth \uff1a " + shadowWidth;
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(shadowWidth, shadowHeight);

            // Index 0 puts the shadow first in drawing order, beneath the existing children.
            addView(shadowLayout, 0, lp);
        }
    }

    /**
     * Creates the shadow on first use, then shows it when focus is true and hides it when false.
     */
    void updateShadowFocus(boolean focus) {
        if (!shadowActive) {
            return;
        }
        if (shadowLayout == null) {
            ensureShadowLayout();
        }
        shadowLayout.showShadow(focus);
    }

    public void setShadowActive(boolean active) {
        shadowActive = active;
    }

    public void setShadowFocusable(boolean focusable) {
        shadowFocusable = focusable;

        if (shadowLayout != null) {
            shadowLayout.setFocusable(focusable);
        }
    }

    public void setShadowRadius(float radius) {
        if (shadowLayout == null) {
            return;
        }
        shadowLayout.setShadowRadius(radius);
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        if (shadowColor != -1 && shadowLayout != null) {
            shadowLayout.setShadowColor(shadowColor);
        }
    }

    public void setShadowEnabled(boolean enabled) {
        shadowEnabled = enabled;

        if (shadowLayout != null) {
            shadowLayout.setShadowEnabled(enabled);
        }
    }

    /**
     * The cast requires the shadow's layout params to be RelativeLayout.LayoutParams; width and
     * height are used as pixels without scaling, unlike the XML values, and both margins are reset
     * to zero.
     */
    public void setShadowSize(int width, int height) {
        if (shadowLayout == null) {
            return;
        }

        shadowWidth = width;
        shadowHeight = height;

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) (shadowLayout.getLayoutParams());

        lp.width = shadowWidth;
        lp.height = shadowHeight;
        lp.leftMargin = 0;
        lp.topMargin = 0;

        updateViewLayout(shadowLayout, lp);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Runs the base focus handling first, then shows the shadow on focus gain and hides it on
     * loss.
     */
    @Override
    public void onPalaemonFocusListener(View v, boolean hasFocus) {
        super.onPalaemonFocusListener(v, hasFocus);
        updateShadowFocus(hasFocus);
    }
}
