/*
 * A TwoTextItem that also shows a SwitchButton from the two-text layout, sized and given a margin
 * in init.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.twotext;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.yangqi.rom.launcher.free.R;

public class SwitchItem extends TwoTextItem {
    private SwitchButton switchButton;

    public SwitchItem(Context context) {
        super(context);
    }

    /**
     * 修改选中状态
     */
    public void setSwitchChecked(boolean isChecked) {
        // switchButton is assigned only in init, so this needs init to have run first.
        switchButton.setCheckedImmediately(isChecked);
    }


    @Override
    public void init() {
        super.init();
        switchButton = findViewById(R.id.view_two_text_item_switch_btn);
        switchButton.setVisibility(VISIBLE);
        // The cast requires a RelativeLayout parent. The switch gets width scaleX(68), height
        // scaleY(40) and a right margin of scaleX(50), with the other margins zero.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) switchButton.getLayoutParams();
        lp.width = ResourceUtils.scaleX(68);
        lp.height = ResourceUtils.scaleY(40);
        lp.setMargins(0, 0, ResourceUtils.scaleX(50), 0);
        switchButton.setLayoutParams(lp);
    }
}
