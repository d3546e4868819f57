/*
 * Shows a sport label chip with a title and a description, built only from the XML-attribute
 * constructors. setLabel hides the whole chip when there is no type, a type of 0 or empty text.
 * Otherwise it shows the chip, sets the description and chooses a fixed title and background by
 * type. Types other than 1, 2 and 3 use the look of type 1. setMarquee toggles scrolling of the
 * description, and setMaxTextWidth caps its width.
 */
package com.dalsaria.leradlauncher.rom.itemview.func;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CLinearLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.itemview.GTextView;
import com.yangqi.rom.launcher.free.R;

public class FSportItemLabelView extends CRelativeLayout {

    private GTextView labelTitle;
    private GTextView labelDesc;
    private CLinearLayout rootLayout;

    public FSportItemLabelView(Context context, AttributeSet attrs) {
        // This delegates with a defStyleAttr of 0, so both constructors inflate the same way.
        this(context, attrs, 0);
    }

    public FSportItemLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_sport_item_label, this);
        rootLayout = findViewById(R.id.view_sport_item_label_root);
        labelTitle = findViewById(R.id.view_sport_item_label_title_tv);
        labelDesc = findViewById(R.id.view_sport_item_label_desc_tv);
        int minWidth = 100;
        // The description never shrinks below 100 units, scaled to the screen through
        // ResourceUtils.
        labelDesc.setMinWidth(ResourceUtils.scaleWidth(minWidth));
    }

    public void setLabel(Integer type, String text) {
        // The null test has to come first. Comparing a null Integer with 0 unboxes it and throws a
        // NullPointerException.
        if (type == null || type == 0 || StringUtil.isEmpty(text)) {
            ViewVisibility.hide(rootLayout);
            return;
        }
        ViewVisibility.show(rootLayout);
        labelDesc.setText(text);
        // The switch unboxes type, which cannot be null here because of the check above.
        switch (type) {
            case 1:
                labelTitle.setText("点播");
                rootLayout.setBackground(ResourceUtils.getDrawable(getContext(), R.drawable.item_view_icon_secondary_sport_dianbo));
                break;
            case 2:
                labelTitle.setText("专题");
                rootLayout.setBackground(ResourceUtils.getDrawable(getContext(), R.drawable.item_view_icon_secondary_sport_topic));
                break;
            case 3:
                labelTitle.setText("赛事");
                rootLayout.setBackground(ResourceUtils.getDrawable(getContext(), R.drawable.item_view_icon_secondary_sport_match));
                break;
            // Any unknown type gets the same title and background as case 1.
            default:
                labelTitle.setText("点播");
                rootLayout.setBackground(ResourceUtils.getDrawable(getContext(), R.drawable.item_view_icon_secondary_sport_dianbo));
                break;
        }
    }

    public void setMarquee(boolean b) {
        if (b) {
            labelDesc.startMarquee();
        } else {
            labelDesc.stopMarquee();
        }
    }

    public void setMaxTextWidth(int i) {
        // The given width has 205 (125 plus 80) taken off before scaling. For example, 400 gives
        // scaleWidth(195). Inputs of 205 or less give zero or a negative width.
        labelDesc.setMaxWidth(ResourceUtils.scaleWidth(i - 125 - 80));
    }
}
