/*
 * Text row with a SwitchButton. It resizes itself wider than the base text row and forwards the
 * checked state to the switch.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.yangqi.rom.launcher.free.R;

public class SwitchTextItemView extends TextItemView {

    private SwitchButton switchButton;

    public SwitchTextItemView(Context context) {
        super(context);
    }

    public void setSwitchChecked(boolean checked) {
        switchButton.setChecked(checked);
    }

    public void setSwitchCheckedImmediately(boolean checked) {
        switchButton.setCheckedImmediately(checked);
    }

    @Override
    public void init() {
        super.init();
        // super.init() already set 422 by 100. setupShadow removes that first shadow, so the row
        // ends at a scaled 620 by 100 with one shadow layer.
        setSize(620, 100);
        // The inner layout's height is changed in place to a scaled 100 to match the row.
        itemLayout.getLayoutParams().height = ResourceUtils.scaleHeight(100);
        switchButton = (SwitchButton) findViewById(R.id.view_one_text_item_switch_btn);
        switchButton.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams switchLayoutParams = (RelativeLayout.LayoutParams) switchButton.getLayoutParams();
        switchLayoutParams.width = ResourceUtils.scaleWidth(80);
        switchLayoutParams.height = ResourceUtils.scaleHeight(44);
        switchLayoutParams.setMargins(0, 0, ResourceUtils.scaleWidth(50), 0);
        switchButton.setLayoutParams(switchLayoutParams);
    }
}
