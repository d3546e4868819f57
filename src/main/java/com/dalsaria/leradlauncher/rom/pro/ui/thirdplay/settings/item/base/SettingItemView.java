/*
 * Base for focusable settings rows. The constructor reads a focusable flag from XML attributes,
 * inflates the subclass layout from getLayoutId() into this view, and then calls the subclass
 * init(). Subclasses call setSize or setSizeAndMargins from init(), which builds a ShadowLayout at
 * child index 0 holding a full-size content view whose background marks focus. Focus events arrive
 * through onPalaemonFocusListener; only while focusable is true are they passed to the subclass's
 * onItemFocusChanged, after which the content view's background is switched.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.palaemon.listener.FocusListener;
import com.yangqi.rom.launcher.free.R;

/**
 * 描述：ItemView的基类.
 */

public abstract class SettingItemView extends XRelativeLayout implements FocusListener {
    /**
     * 是否可以获取焦点.
     */
    protected Boolean focusable = null;
    /**
     * 是否隐藏View.
     */
    protected Boolean hidden = false;

    /**
     * Rebuilt on every setupShadow call and kept at child index 0, so the inflated layout root
     * sits at index 1.
     */
    private ShadowLayout shadowLayout;
    /**
     * Stays null until setupShadow runs with shadowEnabled true; updateFocusBackground does
     * nothing while it is null.
     */
    private XView contentView;

    /**
     * Stored already scaled by setSizeAndMargins; both stay 0 until a size is set.
     */
    private int itemWidth;
    private int itemHeight;
    private boolean shadowEnabled = true;
    /**
     * Stored unscaled, unlike the size fields: setupShadow scales them with
     * ResourceUtils.scaleWidth when it applies them.
     */
    private int marginLeft = 30;
    private int marginRight = 30;

    public SettingItemView(Context context) {
        super(context);
        initLayout(context, null, -1);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs, -1);
    }

    private void setupShadow() {
        // With the shadow disabled no content view is created, so focus changes give no background
        // change.
        if (!this.shadowEnabled) return;

        // 创建阴影 shadow layout.
        shadowLayout = new ShadowLayout(getContext());
        shadowLayout.setShadowEnabled(true);
        shadowLayout.setShadowColor(ResourceUtils.getColor(R.color.FFB1B7CF));
        RelativeLayout.LayoutParams shadowParams = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        shadowParams.setMargins(ResourceUtils.scaleWidth(marginLeft), 0, ResourceUtils.scaleWidth(marginRight), 0);
        shadowLayout.setLayoutParams(shadowParams);

        // Removing an earlier shadow before adding the new one lets setSize run more than once, as
        // SwitchTextItemView does, without stacking layers or shifting the content's index.
        if (getChildAt(0) instanceof ShadowLayout) {
            removeViewAt(0);
        }
        addView(shadowLayout, 0);
        // The inflated content takes the shadow's bounds, so it lies inside the focus block.
        getChildAt(1).setLayoutParams(new RelativeLayout.LayoutParams(shadowParams));

        // ShadowLayout 里放一个 content view，以控制焦点效果.
        contentView = new XView(getContext());
        FrameLayout.LayoutParams contentViewParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(contentViewParams);
        shadowLayout.addView(contentView);
        shadowLayout.showShadow(false);
    }

    private void initLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // 读取xml配置文件属性.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.ralrerix.launcher.home.R.styleable.SettingItemView);
        try {
            // Reads index 0 of the styleable with false as the default, so a row built from code
            // with null attrs starts not focusable unless the theme supplies the value.
            focusable = typedArray.getBoolean(0, false);
            typedArray.recycle();
        } catch (Exception e) {
            typedArray.recycle();
        }
        setFocusable(focusable);
        setFocusableInTouchMode(focusable);
        setOnPalaemonFocusListener(this);

        // 充气加载布局.
        inflate(getContext(), getLayoutId(), this);
        init();
    }

    public void setSize(int width, int height) {
        // Example: setSize(422, 100) stores scaleWidth(422) by scaleHeight(100) and 30 on each
        // side, which are scaled later.
        setSizeAndMargins(width, height, 30, 30);
    }

    public void setSizeAndMargins(int width, int height, int marginLeft, int marginRight) {
        itemWidth = ResourceUtils.scaleWidth(width);
        itemHeight = ResourceUtils.scaleHeight(height);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        // Each call replaces the shadow and content view, so the new content view starts without
        // the focus background.
        setupShadow();
    }

    /**
     * 按照有无焦点设置背景.
     *
     * @param hasFocus 是否获得焦点
     */
    protected void updateFocusBackground(boolean hasFocus) {
        if (contentView == null) return;
        if (hasFocus) {
            contentView.setBackground(ResourceUtils.getDrawable(R.drawable.shape_r4_corffffff));
        } else {
            contentView.setBackgroundColor(ResourceUtils.getColor(R.color._00000000));
        }
    }

    public void setBackgroundColorRes(int resId) {
        this.setBackgroundColor(ResourceUtils.getColor(resId));
    }

    public abstract int getLayoutId();

    public abstract void init();

    /**
     * INVISIBLE keeps the row's space in its parent; the early return skips a repeated visibility
     * change.
     */
    public void setHidden(boolean hidden) {
        if (this.hidden == hidden) {
            return;
        }
        this.hidden = hidden;
        this.setVisibility(hidden ? View.INVISIBLE : VISIBLE);
    }

    /**
     * Changes only setFocusable; the focusableInTouchMode value set in initLayout is left as it
     * was.
     */
    public void setItemFocusable(boolean focusable) {
        if (this.focusable == focusable) {
            return;
        }
        this.setFocusable(focusable);
        this.focusable = focusable;
    }

    @Override
    public void onPalaemonFocusListener(View itemView, boolean hasFocus) {
        // 不可获取焦点时不响应焦点变化.
        if (!focusable){
            return;
        }
        onItemFocusChanged(itemView, hasFocus);
        updateFocusBackground(hasFocus);
    }

    public abstract void onItemFocusChanged(View itemView, boolean hasFocus);
}
