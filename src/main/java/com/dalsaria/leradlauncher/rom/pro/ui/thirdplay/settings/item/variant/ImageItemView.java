/*
 * Icon-and-text row that adds a status image, shown and sized in init(), whose drawable
 * setIconState switches between two resources.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.yangqi.rom.launcher.free.R;

public class ImageItemView extends IconTextItemView {

    private XImageView checkedImage;

    public ImageItemView(Context context) {
        super(context);
    }

    public void setIconState(boolean isChecked) {
        // true selects R.drawable.icon_set_connected and false selects R.drawable.icon_set_lock,
        // applied as the background rather than the image source.
        checkedImage.setBackgroundResource(isChecked ? R.drawable.icon_set_connected : R.drawable.icon_set_lock);
    }

    @Override
    public void init() {
        // super.init() runs first so the row is sized and the shared views are found before the
        // status image is set up.
        super.init();
        checkedImage = (XImageView) findViewById(R.id.view_one_image_item_checked_iv);
        checkedImage.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams checkedLayoutParams = (RelativeLayout.LayoutParams) checkedImage.getLayoutParams();
        checkedLayoutParams.width = ResourceUtils.scaleWidth(50);
        checkedLayoutParams.height = ResourceUtils.scaleHeight(50);
        checkedImage.setLayoutParams(checkedLayoutParams);
    }
}
