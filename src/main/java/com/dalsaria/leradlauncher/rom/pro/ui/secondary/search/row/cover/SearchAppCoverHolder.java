/*
 * Binds one app cover in a search row and forwards its clicks. The holder looks up its
 * SearchAppItemVM in the shared row adapter by source position, both when binding and when
 * clicked, so a position with no item is simply skipped. Binding is split: the name and tag are
 * set in the immediate bind, and the icon, remark, score and download count in the delayed bind.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.row.cover;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemApp;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.itemview.GAppCoverItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchAppItemVM;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.holder.BaseViewHolder;

public class SearchAppCoverHolder extends BaseViewHolder implements View.OnClickListener {

    private OnCoverClickListener clickListener;
    private BaseGridAdapter<SearchAppItemVM> adapter;

    public SearchAppCoverHolder(ViewGroup parent, BaseGridAdapter<SearchAppItemVM> adapter) {
        super(new GAppCoverItemView(parent.getContext()));
        this.adapter = adapter;
        itemView.setOnClickListener(this);
    }

    public void setClickListener(OnCoverClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void onClick(View v) {
        Conditions.consumeIfNonNull(clickListener, listener -> {
            // The position is read at click time, so the item matches the holder's current binding
            // rather than the one it had when created.
            SearchAppItemVM itemVM = adapter.getItemSafe(getSeizePosition().getSourcePosition());
            if (itemVM == null) {
                return;
            }
            // Passes the cover's icon view along with the item, and SearchAppCoverFactory uses
            // that view for the jump.
            listener.onCoverClick(((GAppCoverItemView) itemView).iconIv, itemVM);
        });
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition item) {
        SearchAppItemVM itemVM = adapter.getItemSafe(item.getSourcePosition());
        if (itemVM == null) {
            return;
        }

        SearchBaseItemApp modelData = itemVM.getModel();

        GAppCoverItemView appCoverItemView = (GAppCoverItemView) itemView;
        appCoverItemView.bindRankInfo(modelData.getName(), null);
        appCoverItemView.setTagText(itemVM.getTagText(), itemVM.getTagColor());
        // Tag activation is switched on for every bound cover, whatever the tag text.
        appCoverItemView.setTagActivated(true);
    }

    @Override
    public void onBindViewHolderDelayed(SeizeViewHolder holder, SeizePosition item) {
        SearchAppItemVM itemVM = adapter.getItemSafe(item.getSourcePosition());
        if (null == itemVM) {
            return;
        }

        SearchBaseItemApp modelData = itemVM.getModel();
        ((GAppCoverItemView) itemView).bindInfo(modelData.getIcon(), modelData.getRemark(), modelData.getScore(), modelData.getDownloads());
    }

    public interface OnCoverClickListener {
        void onCoverClick(CImageView view, SearchAppItemVM itemVM);
    }

}
