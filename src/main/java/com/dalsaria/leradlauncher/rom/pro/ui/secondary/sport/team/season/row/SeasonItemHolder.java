/*
 * Binds one season entry to a FilterItemView. The item is fetched by source position from the
 * shared grid adapter and drawn through FilterItemView.bind. The row's divider view is then handed
 * to SelectedViewCache together with its position and the adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.season.row;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.util.SelectedViewCache;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.FilterItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.model.SeasonItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class SeasonItemHolder extends b {

    private BaseGridAdapter<SeasonItem> dataSource;
    /**
     * Typed copy of the base itemView, cast once here so the bind code can reach FilterItemView
     * methods and its divLine field.
     */
    private FilterItemView itemView;

    public SeasonItemHolder(ViewGroup viewGroup, BaseGridAdapter<SeasonItem> dataSource) {
        super(new FilterItemView(viewGroup.getContext()));
        this.dataSource = dataSource;
        this.itemView = (FilterItemView) super.itemView;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder hAdapter, SeizePosition viewHolder) {
        SeasonItem item = dataSource.getItemSafe(viewHolder.getSourcePosition());
        // Positions without an item return before anything is drawn or cached.
        if (item == null) return;
        itemView.bind(item);

        if(viewHolder.getSourcePosition() == dataSource.f() - 1) {
            itemView.setDivLineVisible(true);
        }

        SelectedViewCache.getInstance().cacheNextItemView(viewHolder.getSourcePosition(), dataSource, itemView.divLine);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder hAdapter, SeizePosition viewHolder) {

    }

}
