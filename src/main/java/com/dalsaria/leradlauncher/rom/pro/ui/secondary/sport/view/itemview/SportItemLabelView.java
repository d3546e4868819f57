/*
 * Renders the label of a sport item. It inflates a layout holding a title and a description text,
 * and setLabel shows or hides that layout and picks the title text and background from a numeric
 * type. Callers may also cap the description's width from the item's total width and turn the
 * description's marquee on or off.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.ralrerix.launcher.home.R;

/**
 * 体育条目的 label 样式
 */
public class SportItemLabelView extends XRelativeLayout {
    private XLinearLayout rootLayout;
    private XTextView titleView, descView;

    public SportItemLabelView(Context context) {
        this(context, null);
    }

    public SportItemLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportItemLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Runs from every constructor. The layout is inflated into this view itself, so the three
     * views are found as its children. The description gets a minimum width of 100 scaled units.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_sport_item_label, this);
        rootLayout = findViewById(R.id.view_sport_item_label_root);
        titleView = findViewById(R.id.view_sport_item_label_title_tv);
        descView = findViewById(R.id.view_sport_item_label_desc_tv);
        descView.setMinWidth(ResourceUtils.scaleWidth(100));
    }

    /**
     * 设置 label
     *
     * @param type  1:点播 2:专题 3:赛事
     * @param value 内容
     */
    public void setLabel(Integer type, String value) {
        // A null or 0 type, or an empty value, hides the whole label. The method then returns
        // without touching the texts, so the previous title and description stay on the hidden
        // views.
        if (type == null || type == 0 || StringUtil.isEmpty(value)) {
            ViewVisibility.hide(rootLayout);
            return;
        }

        ViewVisibility.show(rootLayout);
        descView.setText(value);
        // Any type other than 2 or 3 falls through to default and is shown like type 1. For
        // example, type 7 gets the "点播" title and background.
        switch (type) {
            case 1:
            default:
                titleView.setText("点播");
                rootLayout.setBackground(ResourceUtils.getDrawable(R.drawable.icon_secondary_sport_dianbo));
                break;

            case 2:
                titleView.setText("专题");
                rootLayout.setBackground(ResourceUtils.getDrawable(R.drawable.icon_secondary_sport_topic));
                break;

            case 3:
                titleView.setText("赛事");
                rootLayout.setBackground(ResourceUtils.getDrawable(R.drawable.icon_secondary_sport_match));
                break;
        }


    }

    public void setMaxDescWidth(int totalWidth) {
        // Subtracts fixed widths of 125 and 80 from the total before scaling. For example, a total
        // width of 400 gives 400 - 125 - 80 = 195, which is then passed through scaleWidth.
        int maxDescW = totalWidth - 125 - 80;
        this.descView.setMaxWidth(ResourceUtils.scaleWidth(maxDescW));
    }

    /**
     * 开启关闭跑马灯
     *
     * @param enable set value
     */
    public void setMarqueeEnabled(boolean enable) {
        // Forwards to the description view's own marquee methods; the title view is not affected.
        if (enable) {
            descView.startMarquee();
        } else {
            descView.stopMarquee();
        }
    }
}
