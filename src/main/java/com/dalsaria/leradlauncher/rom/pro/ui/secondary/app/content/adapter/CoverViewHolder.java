/*
 * One app cover card, bound in two passes by its source position in cardAdapter. onBindViewHolder
 * clears the icon and sets the name, rank and tag at once. onBindViewHolderDelayed then fills in
 * the icon, description, score and download count. A click passes the icon view and the item at
 * the holder's current position to the ItemClickListener that CoverHolderFactory sets.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.content.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBaseRecommend;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.itemview.GAppCoverItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.item.RecommendSixItem;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class CoverViewHolder extends b implements View.OnClickListener {

    private BaseGridAdapter<RecommendSixItem> cardAdapter;
    private ItemClickListener listener;
    GAppCoverItemView coverView;

    public CoverViewHolder(ViewGroup viewGroup, BaseGridAdapter<RecommendSixItem> cardAdapter) {
        super(new GAppCoverItemView(viewGroup.getContext()));
        this.cardAdapter = cardAdapter;
        coverView = (GAppCoverItemView) itemView;
        coverView.setOnClickListener(this);
    }

    void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder parentHolder, SeizePosition seizePosition) {
        RecommendSixItem item = cardAdapter.getItemSafe(seizePosition.getSourcePosition());
        coverView = (GAppCoverItemView) itemView;
        if (item == null)
            return;
        AppBaseRecommend rec = item.getModel();
        coverView.bindInfo(rec.getIcon(), rec.getDes(), rec.getScore(), rec.getDownloadsNum());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder parentHolder, SeizePosition seizePosition) {
        RecommendSixItem item = cardAdapter.getItemSafe(seizePosition.getSourcePosition());
        if (item == null) {
            return;
        }
        // Clearing first keeps a recycled card from showing the previous app's icon until the
        // delayed pass sets the new one.
        coverView.clearIcon();
        AppBaseRecommend rec = item.getModel();
        coverView.bindRankInfo(rec.getAppName(), item.getRankStr());
        coverView.setTagText(item.getTagStr(), item.getTagColor());
    }

    @Override
    public void onClick(View v) {
        // A click is dropped when no listener is set or when the holder has no position.
        if (listener != null) {
            Conditions.consumeIfNonNull(getSeizePosition(), item -> {
                // The item is looked up at click time from the holder's current source position,
                // not kept from binding.
                listener.onItemClick(coverView.iconIv, cardAdapter.H(item.getSourcePosition()));
            });
        }
    }

    interface ItemClickListener {
        void onItemClick(CImageView iconIv, RecommendSixItem item);
    }
}
