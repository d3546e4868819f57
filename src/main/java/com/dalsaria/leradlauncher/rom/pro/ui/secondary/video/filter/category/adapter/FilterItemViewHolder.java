/*
 * One option cell in a category's horizontal list. The constructor sets up the VideoFilterItemView
 * once per holder with three colour resource ids and the item adapter. Each bind then only looks
 * up the FilterItem at the source position and passes it to the view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.category.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.FilterItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.view.VideoFilterItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

public class FilterItemViewHolder extends BaseViewHolder {
    private FocusListAdapter<FilterItem> dataAdapter;

    public FilterItemViewHolder(ViewGroup parent, FocusListAdapter<FilterItem> dataAdapter, int colorSelected, int colorFocus, int colorUnFocus) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_filter, parent, false));
        this.dataAdapter = dataAdapter;
        // The root of item_video_filter must be a VideoFilterItemView, otherwise this cast throws
        // while the holder is being built.
        VideoFilterItemView itemView = (VideoFilterItemView) this.itemView;
        itemView.setSelectedColor(colorSelected);
        itemView.setFocusedColor(colorFocus);
        itemView.setNormalColor(colorUnFocus);
        itemView.setAdapter(dataAdapter);
    }


    @Override
    public void s0(BaseViewHolder viewHolder, SeizePosition viewHolderInfo) {
        FilterItem item = dataAdapter.getItemSafe(viewHolderInfo.getSourcePosition());
        // If no item exists at this position, the cell keeps its previous item.
        if (item == null) {
            return;
        }
        VideoFilterItemView itemView = (VideoFilterItemView) this.itemView;
        itemView.setItem(item);
    }

}
