/*
 * Shows one impression label as styled text. The constructor inflates a row layout into this view,
 * finds the name text view and registers this view for its own layout changes. setNameAndCount
 * writes the label name followed by its count in parentheses, with the count part drawn in a
 * highlight color.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.yangqi.rom.launcher.free.R;

import java.util.Locale;

public class ImpressionItemView extends XRelativeLayout implements View.OnLayoutChangeListener {

    private XTextView nameView;

    public ImpressionItemView(Context context) {
        super(context);
        initData();
    }


    private void initData() {
        // Inflating with this view as the root attaches the row layout's children directly to this
        // view.
        RelativeLayout.inflate(getContext(), R.layout.item_app_detail_impression_item, this);
        nameView = findViewById(R.id.item_app_detail_impression_item_name_tv);
        XView lineView = findViewById(R.id.item_app_detail_impression_item_line_view);
        ResourceUtils.scaleWidth(30);
        addOnLayoutChangeListener(this);
    }

    public void setNameAndCount(String name, int count) {
        // Locale.ROOT keeps the number formatting of the count independent of the device locale.
        String suffix = String.format(Locale.ROOT, "(%d)", count);
        String target = name + " " + suffix;
        SpannableString ss = new SpannableString(target);
        // Colors only the suffix. For name "Smooth" and count 12, the text is "Smooth (12)", 11
        // chars long, and the span covers indexes 7 to 11, which is "(12)".
        ss.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.FF2FA0E3)),
                target.length() - suffix.length(),
                target.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // If the layout has no name view, the text is built but never shown.
        if (nameView != null) {
            nameView.setText(ss);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }
}
