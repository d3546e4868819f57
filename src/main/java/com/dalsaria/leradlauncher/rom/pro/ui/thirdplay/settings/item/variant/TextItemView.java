/*
 * Settings row with a title and an optional tag. init() sizes the row, caps the title width and
 * hides the tag. The focusable flag sets the resting style through updateFocusStyle. Real focus
 * changes from the base class start or stop the title marquee and swap the title colour.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant;

import android.content.Context;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.base.SettingItemView;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.yangqi.rom.launcher.free.R;

public class TextItemView extends SettingItemView {
    private XTextView titleText;
    private XTextView tagText;
    /**
     * Protected so SwitchTextItemView can set its height.
     */
    protected XRelativeLayout itemLayout;

    public TextItemView(Context context) {
        super(context);
    }

    /**
     * Receives the focusable flag. A non-focusable row gets the R.color.CC000000 background and a
     * size 28 title. A focusable one gets a transparent background and a size 32 title, with dark
     * or R.color.FEFFFFFF text depending on isFocused().
     */
    private void updateFocusStyle(boolean hasFocus) {
        if (!hasFocus) {
            setBackgroundColorRes(R.color.CC000000);
            titleText.setTextColorRes( R.color.FF6CACC5);
            titleText.setGonTextSize(28);

        } else if (hasFocus && this.isFocused()) {
            setBackgroundColorRes(R.color._00000000);
            titleText.setGonTextSize(32);
            titleText.setTextColorRes(R.color.FF4D4D4D);

        } else if (hasFocus && !this.isFocused()) {
            setBackgroundColorRes(R.color._00000000);
            titleText.setGonTextSize(32);
            titleText.setTextColorRes(R.color.FEFFFFFF);
        }
    }

    private void updateMarquee(boolean hasFocus) {
        if (hasFocus) {
            // The marquee runs only while the row has focus, and the colour swap here overrides
            // the one from updateFocusStyle.
            titleText.startMarquee();
            titleText.setTextColorRes(R.color.FF4D4D4D);
        } else {
            titleText.stopMarquee();
            titleText.setTextColorRes(R.color.FEFFFFFF);
        }
    }

    @Override
    public void setItemFocusable(boolean focusable) {
        super.setItemFocusable(focusable);
        // The style is reapplied on every call, even when the base returns early for an unchanged
        // flag.
        updateFocusStyle(focusable);
    }

    public void setTagText(String tagText) {
        // An empty or missing tag hides the tag view instead of showing blank text.
        if (!StringUtil.isEmpty(tagText)) {
            this.tagText.setText(tagText);
            ViewVisibility.show(this.tagText);
        } else {
            ViewVisibility.hide(this.tagText);
        }
    }

    @Override
    public void init() {
        setSize(422, 100);
        titleText = (XTextView) findViewById(R.id.view_one_text_item_tv);
        // Caps the title at a scaled 272 inside the row's 422 width.
        titleText.setMaxWidth(ResourceUtils.scaleWidth(272));
        tagText = (XTextView) findViewById(R.id.view_one_text_item_tag_tv);
        ViewHelper.setGone(tagText);
        itemLayout = (XRelativeLayout) findViewById(R.id.view_one_text_item_rl);
        updateFocusStyle(focusable);
    }

    public void setTitle(String title) {
        // An empty title keeps the previous text.
        if (!StringUtil.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    @Override
    public void onItemFocusChanged(View itemView, boolean hasFocus) {
        updateMarquee(hasFocus);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_player_settings_one_text_item;
    }
}
