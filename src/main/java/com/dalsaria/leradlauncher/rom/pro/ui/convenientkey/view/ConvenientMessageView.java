package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

/**
 * A message row of the quick panel: its picture, title and subtitle.
 */
public class ConvenientMessageView extends LinearLayout {

    private final ImageView imageView;
    private final TextView titleView;
    private final TextView descriptionView;

    public ConvenientMessageView(Context context) {
        super(context);
        setFocusable(true);
        // The focused message shows the focus frame around its picture and texts.
        setBackgroundResource(R.drawable.res_view_select_bg);
        int frame = ResourceUtils.dpToPx(2);
        setPadding(frame, frame, frame, frame);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(ResourceUtils.dpToPx(120), ResourceUtils.dpToPx(68)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        descriptionView = new TextView(context);
        descriptionView.setTextColor(0xFFB0B8C4);
        texts.addView(titleView);
        texts.addView(descriptionView);
        addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The type tells the kind of message; a message without a picture shows text only. */
    public void bind(String title, String description, String img, Integer type) {
        titleView.setText(title == null ? "" : title);
        descriptionView.setText(description == null ? "" : description);
        if (TextUtils.isEmpty(img)) {
            imageView.setVisibility(GONE);
        } else {
            imageView.setVisibility(VISIBLE);
            ImageLoader.loadImage(img, imageView);
        }
    }
}
