/*
 * Shows the filter categories as a vertical list, one CategoryViewHolder row per FilterViewModel,
 * and builds a title text from what is checked. setData loads the models into a
 * FilterCategoryAdapter that is wrapped in a ScrollAwareAdapter. collectSelected walks every
 * category and records its first checked item, keyed by the item's parent name. buildTitleText and
 * buildTitleSpan turn that map into the title shown to the user. The map is kept in a field, so
 * the title shows the result of the most recent collectSelected call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.category;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.category.adapter.CategoryViewHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.category.adapter.FilterCategoryAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.FilterItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.FilterViewModel;
import com.yangqi.rom.launcher.free.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CategoryRecyclerView extends BaseSecondaryVerticalRecyclerView {
    private BackKeyListener config;

    FilterCategoryAdapter adapter;

    public CategoryRecyclerView(Context context, BackKeyListener config) {
        super(context);
        this.config = config;
        init();
    }

    private void init() {
        setClipChildren(false);
        setClipToPadding(false);
        // Clipping is turned off and the spacing is negative, so rows can draw outside their
        // bounds and overlap their neighbours.
        setVerticalSpacing(-10);
        setWindowAlignmentOffset(10);
        adapter = new FilterCategoryAdapter();
        // all rows share a single view type
        adapter.setItemTypeGetter(item -> -214340);
        // The factory is registered under the same key the type getter returns, so every row is
        // built by CategoryViewHolderFactory.
        adapter.addSubAdapter(-214340, new CategoryViewHolderFactory(getContext(), adapter, config));
        ScrollAwareAdapter wrapAdapter = ScrollAwareAdapter.create(adapter);
        adapter.attachRecyclerView(this);
        // The wrapper is what the view displays, while the inner adapter keeps the data and is
        // attached to this view for lookups.
        setAdapter(wrapAdapter);
    }

    /**
     * Uses the cached selectedMap and collects only when none exists yet, so callers must run
     * collectSelected first to see the current checks.
     */
    private String buildTitleText() {
        StringBuilder titleStr = new StringBuilder();
        titleStr.append(ResourceUtils.getString(R.string.secondary_video_filter_title));
        if (selectedMap == null) {
            selectedMap = collectSelected();
        }
        if (selectedMap.isEmpty()) {
            return titleStr.toString();
        }
        for (Map.Entry<String, String> entry : selectedMap.entrySet()) {
            String value = entry.getValue();
            titleStr.append(value);
            titleStr.append(ResourceUtils.getString(R.string.secondary_video_filter_split));
        }
        String s = titleStr.toString();
        // Each value is followed by the split string, and the last two characters are then cut
        // off; this drops the trailing split when it is two characters long. For example, title T
        // with values A and B and split ", " gives "TA, B, " and then "TA, B".
        return s.substring(0, titleStr.length() - 2);
    }

    public int getCurrentPosition() {
        return adapter != null ? adapter.f() : 0;
    }

    private LinkedHashMap<String, String> selectedMap;

    /**
     * Refills one shared map in place, so every call returns the same instance and earlier holders
     * of it see the new contents. Only the first checked item of each category counts. A repeated
     * parent name keeps its first position but takes the later value.
     */
    public LinkedHashMap<String, String> collectSelected() {
        if (adapter == null) {
            return null;
        }
        if (selectedMap == null) {
            selectedMap = new LinkedHashMap<>();
        }
        selectedMap.clear();
        List<FilterViewModel> viewModels = adapter.getList();
        for (FilterViewModel viewModel : viewModels) {
            if (viewModel == null || viewModel.getItemVMList() == null) {
                continue;
            }
            List<FilterItem> items = viewModel.getItemVMList();
            for (FilterItem filterItem : items) {
                if (filterItem.isChecked()) {
                    selectedMap.put(filterItem.getFilterParentName(), filterItem.getModel());
                    break;
                }
            }
        }
        return selectedMap;
    }

    /**
     * Bolding starts one character before the end of the title prefix and runs to the end. With a
     * 5-character title, the bold span starts at index 4 and covers the last title character and
     * all of the selected values.
     */
    public SpannableString buildTitleSpan() {
        String titleText = buildTitleText();
        SpannableString span = new SpannableString(titleText);
        int title = ResourceUtils.getString(R.string.secondary_video_filter_title).length() - 1;
        span.setSpan(new StyleSpan(Typeface.BOLD), title, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Replaces the list, refreshes every row and moves the selection to the first category; the
     * cached selectedMap is left as it is.
     */
    public void setData(List<FilterViewModel> viewModels) {
        adapter.setList(viewModels);
        adapter.notifyDataSetChanged();
        setSelectedPosition(0);
    }
}
