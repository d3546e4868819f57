/*
 * Compound option tile that inflates a box, icon, title and shadow into itself and switches them
 * between a focused and a normal look. The tile itself takes focus while the icon and title are
 * made unfocusable, so focus lands on the whole item.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.headset;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

public class OptionSelectionView extends XRelativeLayout {

    private XImageView icon;
    private XTextView title;
    private XImageView shadow;
    private XFrameLayout box;

    public OptionSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        setFocusable(true);
        RelativeLayout.inflate(context, R.layout.headset_option_item_view, this);
        box = findViewById(R.id.headset_option_box);
        icon = findViewById(R.id.headset_option_icon);
        title = findViewById(R.id.headset_option_title);
        shadow = findViewById(R.id.headset_option_shadow);
        icon.setFocusable(false);
        title.setFocusable(false);
    }

    public void setShadowVisible(boolean visible) {
        // Compares as (visibility == VISIBLE) == visible and returns early when the shadow is
        // already in the wanted state; hiding uses INVISIBLE, so the shadow keeps its layout
        // space.
        if (shadow.getVisibility() == View.VISIBLE == visible) {
            return;
        }
        shadow.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Focused gives a white title, a shown shadow and the rect_fade box; unfocused gives the
     * FF808080 colour resource, no shadow and the shape_r4_corffffff box. The icon drawable always
     * comes from the caller.
     */
    public void setFocusState(boolean focused, int iconBackground) {
        title.setTextColor(focused ? Color.WHITE : ResourceUtils.getColor(R.color.FF808080));
        setShadowVisible(focused);
        icon.setBackgroundResource(iconBackground);
        setBoxBackground(focused ? R.drawable.rect_fade_bg_2fa0e3 : R.drawable.shape_r4_corffffff);
    }

    public void setBoxBackground(int resId) {
        box.setBackgroundResource(resId);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setIconBackground(int resId) {
        icon.setBackgroundResource(resId);
    }

}
