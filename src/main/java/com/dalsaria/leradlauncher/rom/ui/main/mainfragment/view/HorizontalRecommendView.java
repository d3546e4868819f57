/*
 * Shows one horizontal recommendation tile: it inflates its layout, sizes itself in scaled units
 * and, on click, opens a DissatisfiedDialog for the tag stored by bind. Focus on the tile itself
 * shows the shadow container's shadow, runs the shared focus animation on it and calls the parent
 * class's animateWidth. The key handler moves a scaled, shadowed focus highlight between a left
 * and a right child, tracking which one holds it in focusedView.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.AutoChangWidthLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.ui.main.base.AnimationConfig;
import com.dalsaria.leradlauncher.rom.ui.main.base.AnimationPresets;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied.DissatisfiedDialog;
import com.yangqi.rom.launcher.free.R;

import java.util.HashMap;

public class HorizontalRecommendView extends AutoChangWidthLayout implements View.OnKeyListener, View.OnClickListener,
        View.OnFocusChangeListener {
    private ShadowLayout shadowView;
    private XImageView bgImage;
    /**
     * Tag supplied by bind and passed to the dialog on click; it stays null until bind has run.
     */
    private String funType;
    private ShadowLayout leftShadow;
    private ShadowLayout rightShadow;
    /**
     * The side child that currently holds the highlight. onKey compares it by identity with
     * leftShadow and rightShadow.
     */
    private View focusedView;

    public HorizontalRecommendView(Context context) {
        super(context);
        initAnimator();
    }

    /**
     * Runs from the constructor. The layout must be inflated before the findViewById lookups, or
     * both lookups fail.
     */
    private void initAnimator() {
        FrameLayout.inflate(getContext(), R.layout.item_horizontal_recommend, this);
        shadowView = (ShadowLayout) findViewById(R.id.view_horizontal_recommend_shadow_view);
        // Registers the shadow container with the same FocusHelper preset that onFocusChange later
        // animates.
        AnimationPresets.FocusHelper.get().applyTo(shadowView);
        bgImage = (XImageView) findViewById(R.id.view_horizontal_recommend_bg_iv);
        shadowView.setShadowEnabled(true);
        ViewHelper.setGone(bgImage);
        // At construction the view usually has no parent yet, so getLayoutParams returns null and
        // the method builds fresh params.
        updateLayoutParams();
        setOnClickListener(this);
        setOnFocusChangeListener(this);
        setClipChildren(false);
        setFocusable(true);
    }

    /**
     * Sizes the tile from design units run through ScreenAdapter: a width of scaleX(445) and a
     * height of scaleY(250). Top and bottom margins are scaleY(30), left and right margins are
     * scaleX(15). The parent class also receives a minimum width of scaleX(445) and a full width
     * of scaleX(590).
     */
    private void updateLayoutParams() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(321 + 124),
                    com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(210 + 40));
        } else {
            layoutParams.width = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(321 + 124);
            layoutParams.height = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(210 + 40);
        }
        setMinWidth(com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(321 + 124));
        setFullWidth(com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(456 + 134));
        layoutParams.topMargin = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(15 + 15);
        layoutParams.bottomMargin = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(15 + 15);
        layoutParams.leftMargin = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(10 + 5);
        layoutParams.rightMargin = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(10 + 5);
        setLayoutParams(layoutParams);
    }

    /**
     * Puts the highlight on, or takes it off, one child. Gaining focus also calls focusChild and
     * flags a ShadowLayout parent as child-focused. The shadow is toggled only for ShadowLayout
     * views, and the scale animation runs in both directions at a factor of 1.2.
     */
    private void setItemFocus(boolean focus, View view) {
        if (focus) {
            focusChild(view);
            if (getParent() != null && getParent() instanceof ShadowLayout) {
                ((ShadowLayout) getParent()).setChildFocused(true);
            }
        }
        if (view instanceof ShadowLayout) {
            ((ShadowLayout) view).showShadow(focus);
        }
        AnimationConfig animationConfig = AnimationPresets.ScaleFocusHelper.get();
        animationConfig.setScale(1.2f);
        animationConfig.animateFocus(view, focus);
    }

    /**
     * Stores the tag before starting the image load, so a click that lands while the image is
     * still loading already sees the new tag.
     */
    public void bind(String bgImageUrl, String tag) {
        funType = tag;
        ImageLoader.loadImage(bgImageUrl, bgImage);
    }

    /**
     * Reacts to focus on the whole tile. The shadow, the focus animation and the width change all
     * follow hasFocus together.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        shadowView.showShadow(hasFocus);
        AnimationPresets.FocusHelper.get().animateFocus(shadowView, hasFocus);
        animateWidth(hasFocus);
    }

    public void setExtraOffset(int extraOffset) {
    }

    /**
     * Handles DPAD_RIGHT from the left child by moving the highlight to the right child and
     * consuming the key. Otherwise it clears the right child and returns false, so normal focus
     * search continues. DPAD_LEFT works as the mirror image. Key-up events are never consumed.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (focusedView == leftShadow) {
                    // The assignment inside the argument updates focusedView before setItemFocus
                    // runs on the right child.
                    setItemFocus(true, focusedView = rightShadow);
                    setItemFocus(false, leftShadow);
                    return true;
                } else {
                    setItemFocus(false, rightShadow);
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (focusedView == rightShadow) {
                    setItemFocus(true, leftShadow);
                    setItemFocus(false, rightShadow);
                    focusedView = leftShadow;
                    return true;
                } else if (focusedView == leftShadow) {
                    setItemFocus(false, leftShadow);
                }
            }
        }
        return false;
    }

    /**
     * Opens the dialog with the context of the clicked view and the current funType, then builds a
     * map keyed "model" and "funtype".
     */
    @Override
    public void onClick(View v) {
        DissatisfiedDialog.create(v.getContext(), funType);

        HashMap map = new HashMap<>();
        map.put("model", "home_nav_content");
        map.put("funtype", funType);

    }

}
