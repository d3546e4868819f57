/*
 * Renders one search filter tab with a name, a bracketed result count and a divider line, and
 * restyles it on focus. bind stores the view model and sets both texts; onFocusChange reads that
 * model's checked flag, so bind must run before the view can take focus. Text color and typeface
 * depend on both focus and the checked state, and focus decides the final typeface.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed;

import android.content.Context;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFilterItem;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.ui.util.SelectedViewCache;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchFilterVM;
import com.yangqi.rom.launcher.free.R;

public class SearchFilterView extends XRelativeLayout implements View.OnFocusChangeListener {

    private XTextView titleView;
    private ShadowLayout shadowLayout;
    private XTextView countView;
    /**
     * Public, and handed to the shared selection cache from onFocusChange.
     */
    public XView lineView;

    /**
     * Starts gone; onFocusChange only swaps its background.
     */
    private XLinearLayout container;

    private SearchFilterVM item;

    public SearchFilterView(Context context) {
        super(context);
        this.initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_search_filter, this);
        titleView = (XTextView) this.findViewById(R.id.view_search_filter_title_tv);
        countView = (XTextView) this.findViewById(R.id.view_search_number_tv);

        container = (XLinearLayout) this.findViewById(R.id.view_search_group_ll);
        lineView = (XView) this.findViewById(R.id.view_line);

        shadowLayout = (ShadowLayout) this.findViewById(R.id.view_search_filter_shadow_view);

        ViewHelper.setGone(container);
        shadowLayout.setShadowEnabled(true);
        shadowLayout.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));
        shadowLayout.setShadowAlpha(0.5F);

        this.setOnFocusChangeListener(this);
        this.setFocusable(true);
        // Also focusable in touch mode, so it can still take focus while the device is in touch
        // mode.
        this.setFocusableInTouchMode(true);

        // The count always uses this typeface; only the title switches.
        countView.setTypeface(AppFonts.droidSansFallbackAlt.get());
    }

    public void updateTextColor(boolean selected) {

        // Focus wins over selection: a focused tab uses the focus color, else a selected tab uses
        // the accent color, else the theme's secondary subtitle color.
        int color = ResourceUtils.getColor(hasFocus() ? R.color.FFFFFFFF : selected ? R.color.FF2FA0E3 : ResourceUtils.getThemeColor(getContext(), R.attr.secondary_sub_title_color));

        titleView.setTextColor(color);
        countView.setTextColor(color);
        // The typeface follows selection here, but onFocusChange sets it again by focus right
        // after calling this.
        titleView.setTypeface((selected ? AppFonts.droidSansFallback : AppFonts.droidSansFallbackAlt).get());
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        shadowLayout.showShadow(hasFocus);
        // Focus puts a fade drawable behind the container, otherwise a plain color resource.
        container.setBackground(ResourceUtils.getDrawable(hasFocus ? R.drawable.rect_fade_bg_2fa0e3 : R.color._00000000));
        updateTextColor(item.isChecked());
        titleView.setTypeface((hasFocus ? AppFonts.droidSansFallback : AppFonts.droidSansFallbackAlt).get());


        // Passes the new focus state, the parent and this view's line to the shared cache so it
        // can update the item views.
        SelectedViewCache.getInstance().refreshItemViews(hasFocus, getParent(), lineView);
    }

    public void hideLine() {
        ViewVisibility.hide(lineView);
    }

    public void bind(SearchFilterVM item) {
        this.item = item;

        SearchFilterItem model = item.getModel();

        titleView.setText(model.getName());
        StringBuilder count = new StringBuilder();
        count.append("(");
        // Caps and defaults the count: null shows "(0)", 1500 shows "(999+)", 42 shows "(42)"; 999
        // itself already shows "(999+)".
        if (model.getNum() != null && model.getNum() >= 999) {
            count.append("999+");
        } else if (model.getNum() == null) {
            count.append("0");
        } else {
            count.append(model.getNum());
        }
        count.append(")");
        countView.setText(count);
    }
}
