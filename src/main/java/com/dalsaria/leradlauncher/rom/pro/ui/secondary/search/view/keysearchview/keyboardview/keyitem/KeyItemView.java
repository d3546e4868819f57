/*
 * Draws one keyboard key as a shadowed container holding a white, centered label with a selection
 * background layered above it. The label's background comes from a theme attribute, and its
 * selected state follows focus so that background can react. On every focus change the whole key
 * runs a 1.2 scale animation, started with the gain-or-loss flag.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.keyitem;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

/**
 * 创建键盘的单个字母
 * 1. 采用阴影控件，遮盖
 * 2. 使用属性动画，来进行设置
 * 3. 使用全局文字方案设置
 */
public class KeyItemView extends ShadowLayout {
    private XTextView textView;

    public KeyItemView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        //创建Text
        textView = new XTextView(getContext());
        //设置全局统一字体
        textView.setTypeface(AppFonts.robotoCondensed.get());
        //文字颜色
        textView.setTextColor(Color.WHITE);
        //文字大小
        textView.setGonTextSize(36);
        textView.setGravity(Gravity.CENTER);
        //背景取自主题属性
        textView.setBackgroundResource(ResourceUtils.getAttrResId(getContext(), R.attr.theme_search_keyboard_item_bg));
        //设置阴影颜色
        setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        // Half shadow ratio in the accent color, enabled on every key.
        setShadowRatio(0.5f);
        setShadowEnabled(true);
        ViewHelper.setGone(textView);
        //添加显示的TextView
        addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //添加选中背景
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_select_bg, null));
    }

    public String getLabel() {
        return textView.getText().toString();
    }

    public void setLabel(String k) {
        textView.setText(k);
    }

    /**
     * 焦点变化时使用缩放动画
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // The preset builder is fetched on each event, and its scale is set to 1.2 before start,
        // so that value overrides the preset's own.
        ScaleAnimatorBuilder scaleAnimatorBuilder = ScalePresets.REPEAT_ONCE_ALT.get();
        scaleAnimatorBuilder.setScale(1.2f);
        scaleAnimatorBuilder.start(this, gainFocus);
        // Selected mirrors focus so the themed background can show a selected state.
        textView.setSelected(gainFocus);
    }
}
