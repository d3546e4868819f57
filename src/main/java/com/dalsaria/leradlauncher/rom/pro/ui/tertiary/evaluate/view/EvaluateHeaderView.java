/*
 * Non-focusable header row that shows the evaluate total. setSumText styles the first and last
 * characters with colour FF808080 at scaled size 28, and everything between with FF2FA0E3 at
 * scaled size 32. For a 5-character text, indexes 0 and 4 get the first style and indexes 1 to 3
 * get the second.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

public class EvaluateHeaderView extends XBaseItemLayout {

    XTextView sumText;

    public EvaluateHeaderView(Context context) {
        super(context);
    }

    @Override
    public void afterInflate() {
        // Turned off after inflation so the header cannot take focus among the list rows.
        setFocusable(false);
        // setSumText writes to sumText, so it relies on this lookup having run first.
        sumText = (XTextView) findViewById(R.id.item_evaluate_detail_header_sum_tv);
    }

    public void setSumText(String text) {
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.FF808080));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ScreenAdapter.getInstance().scaleSize(28));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ResourceUtils.getColor(R.color.FF2FA0E3));
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(ScreenAdapter.getInstance().scaleSize(32));
        // text must have at least 2 characters. Otherwise the range from 1 to length - 1 is
        // invalid and setSpan throws.
        ss.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.FF808080)), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(ScreenAdapter.getInstance().scaleSize(28)), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at a span's end take that span's style, but
        // text inserted at its start does not.
        ss.setSpan(colorSpan2, 1, text.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(sizeSpan2, 1, text.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sumText.setText(ss);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_evaluate_detail_header;
    }
}
