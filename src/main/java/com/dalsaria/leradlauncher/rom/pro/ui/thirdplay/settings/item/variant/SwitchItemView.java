/*
 * Icon-and-text row with a SwitchButton. init() shows and sizes the switch, and the setters
 * forward the checked state and focusability to it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.yangqi.rom.launcher.free.R;

public class SwitchItemView extends IconTextItemView {

    private SwitchButton switchButton;

    public SwitchItemView(Context context) {
        super(context);
    }

    @Override
    public void setItemFocusable(boolean focusable) {
        super.setItemFocusable(focusable);
        // Runs on every call, even when the base returns early for an unchanged flag, so the
        // switch's focusability is always reset to the given value.
        switchButton.setFocusable(focusable);
    }

    public void setSwitchChecked(boolean checked){
        switchButton.setChecked(checked);
    }

    public void setSwitchCheckedImmediately(boolean checked){
        // Uses the library's setCheckedImmediately, which applies the state without the animation
        // that setChecked plays.
        switchButton.setCheckedImmediately(checked);
    }

    @Override
    public void init() {
        super.init();
        switchButton = (SwitchButton) findViewById(R.id.view_one_image_item_switch_btn);
        switchButton.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams switchLayoutParams = (RelativeLayout.LayoutParams) switchButton.getLayoutParams();
        switchLayoutParams.width = ResourceUtils.scaleWidth(68);
        switchLayoutParams.height = ResourceUtils.scaleHeight(40);
        // The switch is a scaled 68 by 40 with a scaled 50 right margin.
        switchLayoutParams.setMargins(0, 0, ResourceUtils.scaleWidth(50), 0);
        switchButton.setLayoutParams(switchLayoutParams);
    }
}
