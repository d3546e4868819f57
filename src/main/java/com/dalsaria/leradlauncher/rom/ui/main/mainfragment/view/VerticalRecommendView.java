/*
 * Shows one vertical recommendation tile that is itself a ShadowLayout: it inflates its layout,
 * sizes itself in scaled units and runs the shared focus animation on its own focus changes. A
 * click opens a DissatisfiedDialog for the tag stored by bind. A DPAD_LEFT press on the tile is
 * handed to an optional KeyInterceptor, and the interceptor's answer decides whether the key is
 * consumed. onKey moves a scaled, shadowed highlight between a top and a bottom child, tracking
 * which one holds it in focusedView.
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
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.ui.main.base.AnimationConfig;
import com.dalsaria.leradlauncher.rom.ui.main.base.AnimationPresets;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied.DissatisfiedDialog;
import com.dalsaria.xfunc.function.BiFunction;
import com.yangqi.rom.launcher.free.R;

import java.util.HashMap;

public class VerticalRecommendView extends ShadowLayout implements View.OnKeyListener, View.OnClickListener,
        View.OnFocusChangeListener {
    private XImageView bgImage;
    /**
     * Tag from bind, passed to the dialog on click; it stays null until bind has run.
     */
    private String funType;
    private ShadowLayout topShadow;
    private ShadowLayout bottomShadow;
    /**
     * The child that currently holds the highlight, compared by identity with topShadow and
     * bottomShadow.
     */
    private View focusedView;
    /**
     * While null, a DPAD_LEFT press is not consumed here and normal focus search handles it.
     */
    private KeyInterceptor keyInterceptor;

    public VerticalRecommendView(Context context) {
        super(context);
        initView();
    }

    /**
     * The layout must be inflated before the image lookup. The tile registers itself with
     * FocusHelper because onFocusChange animates whichever view it receives, and that view is this
     * tile.
     */
    private void initView() {
        FrameLayout.inflate(getContext(), R.layout.item_vertical_recommend, this);
        AnimationPresets.FocusHelper.get().applyTo(this);
        bgImage = (XImageView) findViewById(R.id.view_vertical_recommend_bg_iv);
        setOnFocusChangeListener(this);
        setFocusable(true);
        setShadowEnabled(true);
        ViewHelper.setGone(bgImage);
        setOnClickListener(this);
        updateLayoutParams();
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                    // 左键拦截
                    if (keyInterceptor != null) {
                        // The interceptor receives a function taking an integer and an Action.
                        // Passing 0 runs the Action and yields true; any other value yields false
                        // without running it. The interceptor's own return becomes the listener's
                        // return, so true consumes the LEFT key.
                        return keyInterceptor.onKeyIntercept(new BiFunction<Integer, com.dalsaria.xfunc.function.Action, Boolean>() {
                            @Override
                            public Boolean apply(Integer integer, com.dalsaria.xfunc.function.Action action) {
                                if (integer == 0) {
                                    action.call();
                                    return true;
                                }
                                return false;
                            }
                        });
                    }
                }
                // Key-up events and every key other than LEFT go through unconsumed.
                return false;
            }
        });
    }

    /**
     * Sizes the tile to scaleX(180) by scaleY(250), with top and bottom margins of scaleY(30) and
     * left and right margins of scaleX(15). At construction there is usually no parent, so the
     * null branch builds new params.
     */
    private void updateLayoutParams() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(160 + 20),
                    com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(210 + 40));
        } else {
            layoutParams.width = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(160 + 20);
            layoutParams.height = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(210 + 40);
        }
        layoutParams.topMargin = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(15 + 15);
        layoutParams.bottomMargin = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(15 + 15);
        layoutParams.leftMargin = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(10 + 5);
        layoutParams.rightMargin = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(10 + 5);
        setLayoutParams(layoutParams);
    }

    /**
     * Starts the image load before storing the tag; the tag is needed only when the tile is
     * clicked.
     */
    public void bind(String bgImageUrl, String tag) {
        ImageLoader.loadImage(bgImageUrl, bgImage);
        funType = tag;
    }

    public void setKeyInterceptor(KeyInterceptor keyInterceptor) {
        this.keyInterceptor = keyInterceptor;
    }

    /**
     * Gaining focus calls focusChild and flags a ShadowLayout parent as child-focused. The shadow
     * is toggled only on ShadowLayout children, and the scale animation runs both ways at a factor
     * of 1.2.
     */
    void setItemFocus(boolean focus, View view) {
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
     * DOWN from the top child moves the highlight to the bottom child and consumes the key;
     * otherwise it clears the bottom child and returns false. UP is the mirror image. Key-up
     * events are never consumed.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (focusedView == topShadow) {
                    // The assignment inside the argument updates focusedView before setItemFocus
                    // runs on the bottom child.
                    setItemFocus(true, focusedView = bottomShadow);
                    setItemFocus(false, topShadow);
                    return true;
                } else {
                    setItemFocus(false, bottomShadow);
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                if (focusedView == bottomShadow) {
                    setItemFocus(true, topShadow);
                    setItemFocus(false, bottomShadow);
                    focusedView = topShadow;
                    return true;
                } else if (focusedView == topShadow) {
                    setItemFocus(false, topShadow);
                }
            }
        }
        return false;
    }

    /**
     * Opens the dialog with the clicked view's context and the current funType, then builds a map
     * keyed "model" and "funtype".
     */
    @Override
    public void onClick(View v) {
        DissatisfiedDialog.create(v.getContext(), funType);

        HashMap map = new HashMap<>();
        map.put("model", "home_nav_content");
        map.put("funtype", funType);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AnimationPresets.FocusHelper.get().animateFocus(v, hasFocus);
    }

    /**
     * Implemented by the owner of the tile. It gets the chance to handle DPAD_LEFT and must return
     * true to consume it.
     */
    public interface KeyInterceptor {
        boolean onKeyIntercept(BiFunction<Integer, com.dalsaria.xfunc.function.Action, Boolean> onKeyInterceptResult);
    }

    public void setExtraOffset(int extraOffset) {
    }
}
