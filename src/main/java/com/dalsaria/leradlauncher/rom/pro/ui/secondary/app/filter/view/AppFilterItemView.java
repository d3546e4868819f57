/*
 * A single option chip in a horizontal filter row. It shows one FilterParentItem, sizes its
 * background to the text, and sets its text color from three inputs: whether its option is
 * checked, whether its row is selected, and whether it has focus itself. A focus change in any
 * chip marks the whole row selected or unselected through refreshRow, which also recolors the
 * category title two levels up. A click checks this option, unchecks its siblings in the shared
 * row adapter, rebinds the row and posts a FilterData event. setListAdapter and setFilterOption
 * must run before any click or focus change, because those paths read both.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.FilterParentItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.event.FilterData;
import com.dalsaria.palaemon.view.DBTextView;
import com.yangqi.rom.launcher.free.R;

public class AppFilterItemView extends XBaseItemLayout implements XBaseFocusItemLayout.ItemClickListener, XBaseFocusItemLayout.FocusChangeListener {
    /**
     * Adapter holding every option of this row. All chips of the row share it, so updateSelection
     * can change the check flags of siblings. It stays null until setListAdapter is called.
     */
    private FocusListAdapter<FilterParentItem> listAdapter;
    private XTextView nameText;
    /**
     * 背景View
     */
    private XView bgView;
    /**
     * Option shown by this view. bindContent, onItemClick and setSelectedState all dereference it,
     * so it must be set before they run.
     */
    private FilterParentItem filterOption;

    /**
     * 所在行的选中状态
     */
    private boolean selected;

    public AppFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Compares by identity rather than equals, so exactly this view's option ends up checked and
     * every other entry in the row is cleared, even when two options carry equal text. Does
     * nothing when no adapter was attached. notifyDataSetChanged rebinds every chip, and
     * bindContent recolors each one.
     */
    private void updateSelection() {
        FocusListAdapter<FilterParentItem> adapter = listAdapter;
        if (null == adapter) return;

        for (FilterParentItem opt : adapter.getList()) {
            if (opt == filterOption) {
                opt.setIsCheck(true);
            } else {
                opt.setIsCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
    }


    private void bindContent() {
        nameText.setText(filterOption.getModel());
        // 已焦点 且列表行有选择时，文字为白色
        if (selected && hasFocus()) {
            // The color rule is applied in priority order. A selected row with this chip focused
            // gives FEFFFFFF. Otherwise a checked option gives FF2FA0E3, an unchecked option in a
            // selected row gives FF4D4D4D, and anything else gives FF808080.
            nameText.setTextColor(ResourceUtils.getColor(R.color.FEFFFFFF));
            // 该选项已被选中时，字体为蓝色 其他则为灰色
        } else {
            nameText.setTextColor(ResourceUtils.getColor(filterOption.isCheck() ? R.color.FF2FA0E3 : (selected ? R.color.FF4D4D4D : R.color.FF808080)));
        }
        // Measures the text with no width limit to get its natural width, then adds padding. For
        // example, with a 120 px label and scaleWidth(70) returning 70, the background and the
        // shadow become 190 px wide, and the shadow is scaleHeight(80) tall.
        int wSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        nameText.measure(wSpec, wSpec);
        int width = nameText.getMeasuredWidth() + ResourceUtils.scaleWidth(70);
        ViewGroup.LayoutParams layoutParams = bgView.getLayoutParams();
        layoutParams.width = width;
        bgView.setLayoutParams(layoutParams);

        setShadowSize(width, ResourceUtils.scaleHeight(80));
    }

    /**
     * Requires three things. This view's parent must be the row's XBlurHorizontalRecyclerView.
     * Every child of that list must be an AppFilterItemView. The view two levels above the list
     * must be an XRelativeLayout whose first child is the category title DBTextView. Only children
     * currently attached to the list are updated.
     */
    private void refreshRow(boolean selected) {
        XBlurHorizontalRecyclerView optionList = (XBlurHorizontalRecyclerView) getParent();
        for (int i = 0; i < optionList.getChildCount(); i++) {
            ((AppFilterItemView) optionList.getChildAt(i)).setSelectedState(selected);
        }
        XRelativeLayout parentView = ((XRelativeLayout) optionList.getParent().getParent());
        if (null != parentView) {
            ((DBTextView) parentView.getChildAt(0)).setTextColor(ResourceUtils.getColor(selected ? R.color.FF4D4D4D : R.color.FF808080));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_video_filter;
    }


    @Override
    public void onItemClick(View v) {
        // 如果已经选中, 则不处理
        if (filterOption.isCheck()) return;

        // The check flags change before FilterData is posted, so code reacting to the event
        // already finds the new choice in the option lists.
        updateSelection();
        EventBus.getInstance().post(new FilterData());
    }

    @Override
    protected void afterInflate() {
        super.afterInflate();
        nameText = findViewById(R.id.view_video_filter_name_tv);
        bgView = findViewById(R.id.view_video_filter_bg_view);
        // The background starts hidden and is shown on first focus. Focus changes swap its drawable.
        ViewVisibility.setGone(bgView);
        setShadowActive(true);

        // This view registers itself for both click and focus callbacks, so onItemClick and
        // onFocusChange below receive the events. The shadow is enabled with color FF2FA0E3 and a
        // 0.5 radius.
        setOnItemClickListener(this);
        setOnFocusChangeListener(this);

        setShadowEnabled(true);
        setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));//阴影颜色
        setShadowRadius(0.5f);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Gaining focus shows the gradient background. Losing focus only makes the background
            // transparent and leaves it visible, so after the first focus the view is never set
            // gone again.
            bgView.setBackground(ResourceUtils.getDrawable(R.drawable.rect_fade_bg_2fa0e3));
            bgView.setVisibility(View.VISIBLE);
        } else {
            bgView.setBackgroundColor(ResourceUtils.getColor(R.color._00000000));
        }
        // Passing the focus flag marks the whole row selected when any chip gains focus, and
        // unselected when a chip loses it.
        refreshRow(hasFocus);
    }

    public void setFilterOption(FilterParentItem filterOption) {
        // A null option is ignored, so the previously bound option and colors stay.
        if (null == filterOption) return;
        this.filterOption = filterOption;
        bindContent();
    }

    public void setListAdapter(FocusListAdapter<FilterParentItem> adapter) {
        this.listAdapter = adapter;
    }

    /**
     * 设置列表的选中状态
     */
    public void setSelectedState(boolean selected) {
        // Applies the same color rule as bindContent but does not remeasure. refreshRow calls this
        // for every attached chip in the row, including the one whose focus changed.
        this.selected = selected;
        // focus时选中及为白色
        if (selected && hasFocus()) {
            nameText.setTextColor(ResourceUtils.getColor(R.color.FEFFFFFF));
        } else {
            nameText.setTextColor(ResourceUtils.getColor(filterOption.isCheck() ? R.color.FF2FA0E3 : (selected ? R.color.FF4D4D4D : R.color.FF808080)));
        }
    }
}
