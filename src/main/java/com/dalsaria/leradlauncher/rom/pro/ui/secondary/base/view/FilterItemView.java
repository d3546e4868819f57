/*
 * Single filter option row whose look follows the focus of its inner shadow layout and the
 * selected flag of the bound IFilterItem. bind stores the item and sets the title and colour.
 * Focus changes then toggle the shadow, background, text colour and marquee, and refresh
 * SelectedViewCache with the parent and the divider.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IFilterItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.ui.util.SelectedViewCache;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.yangqi.rom.launcher.free.R;

/**
 * 筛选条件item
 */

public class FilterItemView extends XRelativeLayout implements View.OnFocusChangeListener {

    public XView divLine;
    private XTextView titleTv;
    private ShadowLayout shadowLayout;
    private XView bgView;

    /**
     * Read on every focus loss, so bind must run before the shadow layout can lose focus.
     */
    private IFilterItem filterItem;

    public FilterItemView(Context context) {
        this(context, null);
    }

    public FilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 根据焦点开启或关闭跑马灯，标题为空时不处理
     *
     */
    private void updateMarquee(boolean hasFocus) {
        if (StringUtil.isEmpty(titleTv.getText())) {
            return;
        }
        if (hasFocus) {
            titleTv.startMarquee();
        } else {
            titleTv.stopMarquee();
        }
    }

    public void setDivLineVisible(boolean visible) {
        if (visible) {
            ViewVisibility.show(divLine);
        } else {
            ViewVisibility.hide(divLine);
        }
    }

    /**
     * Called for the shadow layout, not this view. Focused rows get the focus text colour on a
     * gradient; unfocused ones get a transparent background and the colour chosen by the item's
     * selected flag.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        shadowLayout.showShadow(hasFocus);
        if (hasFocus) {
            titleTv.setTextColor(ResourceUtils.getColor(R.color.FEFFFFFF));
            bgView.setBackground(ResourceUtils.getDrawable(R.drawable.rect_fade_bg_2fa0e3));
        } else {
            updateTextColor(filterItem.getIsSelected());
            bgView.setBackgroundColor(ResourceUtils.getColor(R.color._00000000));
        }
        SelectedViewCache.getInstance().refreshItemViews(hasFocus, getParent(), divLine);
        updateMarquee(hasFocus);
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_filter_view, this);
        shadowLayout = findViewById(R.id.item_filter_view_shadow_layout);
        shadowLayout.setShadowEnabled(true);
        shadowLayout.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        shadowLayout.setShadowAlpha(0.5f);

        titleTv = findViewById(R.id.item_filter_view_title_tv);
        divLine = findViewById(R.id.item_filter_view_div_line_view);
        bgView = findViewById(R.id.item_filter_view_bg_view);
        ViewHelper.setGone(bgView);
        // Focus is tracked on the shadow layout, which is why onFocusChange and updateTextColor
        // check it rather than this view.
        shadowLayout.setOnFocusChangeListener(this);
    }

    public void bind(IFilterItem filterItem) {
        this.filterItem = filterItem;
        titleTv.setText(filterItem.getFilterName());
        updateTextColor(filterItem.getIsSelected());
    }

    /**
     * Focus outranks selection: a focused row takes the focus colour whatever isSelect says, then
     * a selected row gets the second colour, and all others the third.
     */
    public void updateTextColor(boolean isSelect) {
        if (shadowLayout.isFocused()) {
            titleTv.setTextColor(ResourceUtils.getColor(R.color.FEFFFFFF));
        } else if (isSelect) {
            titleTv.setTextColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        } else {
            titleTv.setTextColor(ResourceUtils.getColor(R.color.FF808080));
        }
    }

}
