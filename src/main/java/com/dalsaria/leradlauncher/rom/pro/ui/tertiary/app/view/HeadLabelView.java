/*
 * Coloured header tag showing an icon and a text, built entirely from the three resource ids given
 * to the constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

/**
 * 头部大标签
 */
public class HeadLabelView extends XLinearLayout {

    private int bgColorRes;
    private int textRes;
    private int iconRes;

    /**
     * The ids are stored before initViews is called, because it reads them to set the background
     * colour, the text and the icon.
     */
    public HeadLabelView(Context context, int bgColorRes, int textRes, int iconRes) {
        super(context);
        this.bgColorRes = bgColorRes;
        this.textRes = textRes;
        this.iconRes = iconRes;
        initViews();
    }

    private XTextView labelText;
    private XImageView iconView;

    private void initViews() {
        inflate(getContext(), R.layout.view_app_details_head_label, this);
        setGravity(Gravity.CENTER_VERTICAL);
        // Content width and parent height, so each label is as tall as the row that holds it.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setGonMarginRight(20);
        setBackgroundColor(ResourceUtils.getColor(bgColorRes));
        ViewHelper.prepare(this);
        labelText = (XTextView) findViewById(R.id.view_app_head_label_tv);
        iconView = (XImageView) findViewById(R.id.view_app_details_head_official_iv);
        labelText.setText(ResourceUtils.getString(textRes));
        ImageLoader.loadResourceImage(iconRes, iconView);
    }
}
