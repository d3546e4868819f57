/*
 * Shows a media description and toggles an extra layout that appears only when the text is cut off
 * with an ellipsis and the item is not focused. setDescription sets the text, then measures
 * truncation in a posted task once the text view has a layout, and stores the result in
 * ellipsized. onFocusChange reads that flag, hiding the layout on focus and restoring it on blur
 * only when the text was truncated.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.palaemon.layout.DBLinearLayout;
import com.dalsaria.palaemon.view.DBTextView;
import com.yangqi.rom.launcher.free.R;

public class MediaHeaderItemDescriptionView extends XBaseItemLayout implements XBaseFocusItemLayout.FocusChangeListener {

    private XRelativeLayout bgLayout;
    private DBLinearLayout linearLayout;
    private DBTextView textView;

    private boolean ellipsized = false;

    public MediaHeaderItemDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void afterInflate() {
        setFocusScale(1.0F, 1.0F);
        bgLayout = findViewById(R.id.view_media_header_desc_bg_fl);
        linearLayout = findViewById(R.id.view_media_header_all);
        textView = findViewById(R.id.tv_media_header_desc);
        setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        String message = "value :" + ellipsized;
        if (hasFocus) {
            ViewVisibility.gone(linearLayout);
        } else {
            // On blur, the layout returns only for truncated text. For short text it stays hidden.
            if (ellipsized) {
                ViewVisibility.show(linearLayout);
            }
        }
        textView.setSelected(hasFocus);
        bgLayout.setSelected(hasFocus);
    }


    public void setDescription(String description) {
        textView.setText(description == null ? "" : description);
        // This is posted so it runs after the text view has laid out the new text. Before that,
        // getLayout can still be null or stale.
        textView.post(() -> {
            // Text set again before the layout has none until the next pass; that call checks then.
            if (textView.getLayout() == null) {
                return;
            }
            // Only the last visible line is checked. For example, with 3 lines and an ellipsis
            // count of 5 on line index 2, ellipsized becomes true.
            int i = textView.getLayout().getLineCount();
            ellipsized = textView.getLayout().getEllipsisCount(i - 1) > 0;
            String message = "value :" + ellipsized;
            // A focused item keeps the layout hidden, matching what onFocusChange does on focus.
            if (ellipsized && !isFocused()) {
                ViewVisibility.show(linearLayout);
            } else {
                ViewVisibility.gone(linearLayout);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_media_header_desc;
    }
}
