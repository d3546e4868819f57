/*
 * A setting row with three stacked text views, laid out from view_player_settings_three_text_item.
 * init sizes the row with setSize, looks up the three views and colors them. The setters fill the
 * views afterwards and leave a line unchanged when given empty text.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.threetext;

import android.content.Context;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.base.SettingItemView;
import com.yangqi.rom.launcher.free.R;

public class ThreeTextItem extends SettingItemView {
    /**
     * These are assigned in init, and every setter writes to them, so init must run before any
     * setter.
     */
    private XTextView upTextView, midTextView, downTextView;

    public ThreeTextItem(Context context) {
        super(context);
    }

    @Override
    public void onItemFocusChanged(View view, boolean hasFocus) {
    }

    /**
     * This applies the same three colors whatever hasFocus is. onItemFocusChanged is empty here,
     * so focus changes never recolor this row.
     */
    private void updateTextColors(boolean hasFocus) {
        upTextView.setTextColorRes(R.color.FF000000);
        midTextView.setTextColorRes(R.color.FF666666);
        downTextView.setTextColorRes(R.color.FF666666);
    }


    /**
     * Text that StringUtil.isEmpty reports as empty is skipped, so the line keeps its previous
     * text rather than being cleared. The other two setters follow the same rule.
     */
    public void setDownText(String text) {
        if (!StringUtil.isEmpty(text))
            downTextView.setText(text);
    }

    public void setMidText(String text) {
        if (!StringUtil.isEmpty(text))
            midTextView.setText(text);
    }

    public void setUpText(String text) {
        if (!StringUtil.isEmpty(text))
            upTextView.setText(text);
    }

    @Override
    public void init() {
        setSize(680, 170);
        upTextView = findViewById(R.id.view_three_text_item_up_tv);
        midTextView = findViewById(R.id.view_three_text_item_mid_tv);
        downTextView = findViewById(R.id.view_three_text_item_down_tv);
        // This must follow the lookups above, since updateTextColors writes to all three views.
        updateTextColors(focusable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_player_settings_three_text_item;
    }
}
