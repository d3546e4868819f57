/*
 * One category row: a title plus a horizontal list of that category's options. On bind, it fetches
 * the FilterViewModel at the source position from the shared category adapter. It converts the
 * model's String items into FilterItem objects tagged with the category name and makes sure one of
 * them is checked. Then it loads them into its own FocusListAdapter. Back key presses in the inner
 * list go to a BackKeyDelegate that wraps the listener passed down from CategoryRecyclerView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.category.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.FilterItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.FilterViewModel;
import com.dalsaria.palaemon.view.DBTextView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class CategoryViewHolder extends BaseViewHolder {
    private XBlurHorizontalRecyclerView recyclerView;
    private FilterCategoryAdapter categoryAdapter;
    private final FocusListAdapter itemAdapter;
    private DBTextView titleView;

    public CategoryViewHolder(ViewGroup parent, FilterCategoryAdapter dataAdapter, BackKeyListener config) {
        // The layout is inflated without attaching to the parent, because the RecyclerView adds
        // the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_video_filter_item, parent, false));
        categoryAdapter = dataAdapter;
        recyclerView = itemView.findViewById(R.id.view_video_filter_rv);
        recyclerView.setClipToPadding(true);
        titleView = itemView.findViewById(R.id.tv_video_filter_category);
        recyclerView.setHorizontalSpacing(-10);
        itemAdapter = new FocusListAdapter();
        // all items share a single view type
        itemAdapter.setItemTypeGetter(item -> -214340);
        // The factory key matches the type getter, so every option cell is made by
        // FilterItemViewHolderFactory.
        itemAdapter.addSubAdapter(-214340, new FilterItemViewHolderFactory(itemView.getContext(), itemAdapter));
        itemAdapter.attachRecyclerView(recyclerView);
        ScrollAwareAdapter wrapAdapter = ScrollAwareAdapter.create(itemAdapter);
        // The inner list copies the outer list's setup: the data adapter is attached to the view,
        // and a ScrollAwareAdapter wrapper is what gets displayed.
        recyclerView.setAdapter(wrapAdapter);
        recyclerView.setKeyHandler(new BackKeyDelegate(config));
    }

    @Override
    public void s0(BaseViewHolder viewHolder, SeizePosition viewHolderInfo) {
        // If no model exists at this position, the method returns early and the row keeps whatever
        // it showed before.
        FilterViewModel viewModel = categoryAdapter.getItemSafe(viewHolderInfo.getSourcePosition());
        if (viewModel == null) {
            return;
        }
        titleView.setText(viewModel.getModel().getTitle());
        List<FilterItem> items = viewModel.convertItems(String.class, item -> {
            FilterItem itemVM = new FilterItem(item);
            // The parent name is the key that CategoryRecyclerView.collectSelected uses to group
            // the selection by category.
            itemVM.setFilterParentName(viewModel.getModel().getName());
            return itemVM;
        });
        // The selection is fixed before setList, so the check state is already in place when the
        // inner cells bind.
        applySelection(items);
        itemAdapter.setList(items);
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Ensures a checked item: the first checked one gets the selected position; if none is
     * checked, item 0 is checked. An empty list is left as it is.
     */
    private void applySelection(List<FilterItem> filterItems) {
        boolean hasSelected = false;
        for (FilterItem filterItem : filterItems) {
            if (filterItem.isChecked()) {
                recyclerView.setSelectedPosition(filterItems.indexOf(filterItem));
                hasSelected = true;
                break;
            }
        }
        if (!hasSelected && !filterItems.isEmpty()) {
            recyclerView.setSelectedPosition(0);
            filterItems.get(0).setChecked(true);
        }
    }
}
