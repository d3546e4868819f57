/*
 * Focusable footer item for the comment list: it enlarges to 1.2 times on focus and marks its
 * background selected while focused.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.yangqi.rom.launcher.free.R;

public class CommentFooterView extends XBaseItemLayout implements XBaseFocusItemLayout.FocusChangeListener {

    public CommentFooterView(Context context) {
        super(context);
    }

    XView bgView;

    @Override
    public void afterInflate() {
        // Scale factor that the base layout applies when this item gains focus.
        setFocusScale(1.2f, 1.2f);
        bgView = (XView) findViewById(R.id.view_app_details_comment_footer_bg_v);
        XImageView hintView = (XImageView) findViewById(R.id.view_app_details_comment_footer_hint_iv);
        setOnFocusChangeListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_app_details_comment_footer;
    }

    /**
     * Only the background's selected state follows focus here.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        bgView.setSelected(hasFocus);
    }
}
