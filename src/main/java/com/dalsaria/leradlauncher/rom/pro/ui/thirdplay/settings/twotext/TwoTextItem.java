/*
 * A setting row with two text lines whose colors follow whether the row is focusable. init sizes
 * the row, finds both views from view_player_settings_two_text_item and colors them from the
 * inherited focusable value. setItemFocusable recolors them later, and the subclasses extend init
 * after calling it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.twotext;

import android.content.Context;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.base.SettingItemView;
import com.yangqi.rom.launcher.free.R;

public class TwoTextItem extends SettingItemView {
    /**
     * Protected so subclasses can reach them. They stay null until init runs.
     */
    protected XTextView upTextView, downTextView;


    public TwoTextItem(Context context) {
        super(context);
    }

    @Override
    public void setItemFocusable(boolean focusable) {
        // The recolor runs after the base call. A row made unfocusable gets _804D4D4D on both
        // lines, and making it focusable again restores FF4D4D4D and FF666666.
        super.setItemFocusable(focusable);
        updateTextColors(focusable);
    }

    @Override
    public void onItemFocusChanged(View view, boolean hasFocus) {
    }

    /**
     * Empty text, as StringUtil.isEmpty judges it, is ignored, so the previous line stays.
     * setUpText follows the same rule.
     */
    public void setDownText(String text) {
        if (!StringUtil.isEmpty(text))
            downTextView.setText(text);
    }

    public void setUpText(String text) {
        if (!StringUtil.isEmpty(text))
            upTextView.setText(text);
    }

    protected void updateTextColors(boolean hasFocus) {
        // Callers pass the focusable flag, not live focus, and onItemFocusChanged is empty, so the
        // colors change only through init and setItemFocusable.
        if (hasFocus) {
            upTextView.setTextColorRes(R.color.FF4D4D4D);
            downTextView.setTextColorRes(R.color.FF666666);
        } else {
            upTextView.setTextColorRes(R.color._804D4D4D);
            downTextView.setTextColorRes(R.color._804D4D4D);
        }
    }

    @Override
    public void init() {
        setSize(680, 140);
        upTextView = findViewById(R.id.view_two_text_item_up_tv);
        downTextView = findViewById(R.id.view_two_text_item_down_tv);
        // This needs the lookups above, as it writes to both views.
        updateTextColors(focusable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_player_settings_two_text_item;
    }
}
