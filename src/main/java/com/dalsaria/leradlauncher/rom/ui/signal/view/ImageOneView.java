/*
 * A focusable, clickable linear layout holding a middle text and a title text from
 * R.layout.image_one_view. Its background switches to a colour resource while it has focus.
 */
package com.dalsaria.leradlauncher.rom.ui.signal.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CLinearLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.palaemon.listener.FocusListener;
import com.yangqi.rom.launcher.free.R;

public class ImageOneView extends CLinearLayout implements FocusListener {

    private CTextView middleText;
    private CTextView titleText;

    public ImageOneView(Context context) {
        super(context);

        init();
    }

    private void init() {
        setClickable(true);
        setFocusable(true);
        setOnPalaemonFocusListener(this::onPalaemonFocusListener);

        // inflate attaches the layout to this view, so the findViewById calls below find its
        // texts, and the setters rely on them.
        inflate(getContext(), R.layout.image_one_view, this);

        middleText = findViewById(R.id.view_one_image_item_mid_tv);
        titleText = findViewById(R.id.view_one_image_item_title);
    }

    public void setMiddleText(String text) {
        middleText.setText(text);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // A value of 0 makes the background colour fully transparent when focus leaves.
        setBackgroundColor(hasFocus ? getResources().getColor(R.color._66EEEEEE) : 0);
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }
}
