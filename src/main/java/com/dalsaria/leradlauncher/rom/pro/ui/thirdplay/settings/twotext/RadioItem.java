/*
 * A TwoTextItem that also shows a radio image whose background switches between the on and off
 * drawables.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.twotext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.gonzalez.ScreenAdapter;
import com.yangqi.rom.launcher.free.R;

public class RadioItem extends TwoTextItem {
    private XImageView radioImage;

    public RadioItem(Context context) {
        super(context);
    }

    /**
     * radioImage is assigned only in init, so this needs init to have run. For example, true sets
     * icon_switches_radio_on as the background.
     */
    public void setRadioChecked(boolean isChecked) {
        Drawable drawable = isChecked ? ResourceUtils.getDrawable(R.drawable.icon_switches_radio_on) : ResourceUtils.getDrawable(R.drawable.icon_switches_radio_off);
        radioImage.setBackground(drawable);
    }

    @Override
    public void init() {
        // super.init must run first, so the row is sized and both text views are found before the
        // radio image is set up.
        super.init();
        radioImage = findViewById(R.id.view_two_text_item_selection_iv);
        // The image view comes from the two-text layout and is made visible here.
        radioImage.setVisibility(VISIBLE);
        // The cast requires a RelativeLayout parent. Width and height are both 44 scaled units.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) radioImage.getLayoutParams();
        lp.width = ScreenAdapter.getInstance().scaleX(44);
        lp.height = ScreenAdapter.getInstance().scaleX(44);
        radioImage.setLayoutParams(lp);
    }
}
