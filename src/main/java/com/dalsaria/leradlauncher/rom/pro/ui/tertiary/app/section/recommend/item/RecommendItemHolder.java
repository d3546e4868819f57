/*
 * Shows one recommended app as a GAppCoverItemView and forwards clicks on it. Binding is split:
 * the regular bind sets the name and tag, and the delayed bind sets the icon, description, score
 * and download count. Both binds and the click look the item up in the shared grid adapter by
 * source position. Each of them does nothing when getItemSafe returns null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.recommend.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRecommend;
import com.dalsaria.leradlauncher.rom.itemview.GAppCoverItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.recommend.model.RecommendItemData;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class RecommendItemHolder extends b implements View.OnClickListener {
    private BaseGridAdapter<RecommendItemData> adapter;
    private RecommendClickListener clickListener;

    /**
     * Implemented by RecommendItemAdapter, which receives the cover image view so the jump can use
     * it.
     */
    public interface RecommendClickListener {
        void onCoverClick(DBImageView imageView, RecommendItemData data);
    }

    public RecommendItemHolder(ViewGroup parent, BaseGridAdapter adapter) {
        super(new GAppCoverItemView(parent.getContext()));
        this.adapter = adapter;
        // The whole cover is clickable, but a click is forwarded only once a listener has been set
        // through setClickListener.
        itemView.setOnClickListener(this);
    }

    public void setClickListener(RecommendClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        Conditions.consumeIfNonNull(clickListener, listener -> {
            // The item is read at click time rather than kept from binding, so it matches the
            // holder's current position.
            RecommendItemData data = adapter.getItemSafe(getSeizePosition().getSourcePosition());
            if (data == null) {
                return;
            }
            listener.onCoverClick(((GAppCoverItemView) itemView).iconIv, data);
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition spaceInfo) {
        RecommendItemData data = adapter.getItemSafe(spaceInfo.getSourcePosition());
        if (data == null) {
            return;
        }
        AppDetailRecommend model = data.getModel();
        GAppCoverItemView itemView = (GAppCoverItemView) this.itemView;
        itemView.bindRankInfo(model.getRecommendName(), null);
        itemView.setTagText(data.resolveTag(), data.getTagColor());
        // Tag text and color come from RecommendItemData, which fixes them when the item is built.
        itemView.setTagActivated(true);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition spaceInfo) {
        RecommendItemData data = adapter.getItemSafe(spaceInfo.getSourcePosition());
        if (data == null) {
            return;
        }
        // Icon, description, score and download count are bound here, apart from the name and tag
        // bound in onBindViewHolder.
        AppDetailRecommend recommend = data.getModel();
        ((GAppCoverItemView) itemView).bindInfo(recommend.getRecommendIcon(), recommend.getCommandDesc(), recommend.getScore(), recommend.getDownnumStr());
    }
}
