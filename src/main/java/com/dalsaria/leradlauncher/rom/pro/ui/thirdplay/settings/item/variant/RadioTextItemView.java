/*
 * Text row that adds a radio indicator. init() shows the indicator and sizes it as a square, and
 * setRadioChecked picks its on or off drawable from a boolean.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.yangqi.rom.launcher.free.R;

/**
 * 描述：带radio图标的文本ItemView
 */
public class RadioTextItemView extends TextItemView {

    private XImageView selectionImage;

    public RadioTextItemView(Context context) {
        super(context);
    }

    public void setRadioChecked(boolean isChecked) {
        // The choice lives only in the background drawable; this object keeps no checked field, so
        // callers hold the state.
        selectionImage.setBackground(ResourceUtils.getDrawable(isChecked ? R.drawable.icon_switches_radio_on : R.drawable.icon_switches_radio_off));
    }

    @Override
    public void init() {
        // TextItemView.init() runs first, which sizes the row and applies the focusable style
        // before the radio image is shown.
        super.init();
        selectionImage = (XImageView) findViewById(R.id.view_one_text_item_selection_iv);
        selectionImage.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams selectionLayoutParams = (RelativeLayout.LayoutParams) selectionImage.getLayoutParams();
        // Both sides use the same ScreenAdapter.getInstance().scale(44) value, so the radio stays square.
        // Elsewhere width and height are scaled separately.
        selectionLayoutParams.width = ScreenAdapter.getInstance().scale(44);
        selectionLayoutParams.height = ScreenAdapter.getInstance().scale(44);
        selectionImage.setLayoutParams(selectionLayoutParams);
    }

}
