/*
 * Binds and handles clicks for one banner tile, a SportRecommendSixItem view created in the
 * constructor. Binding runs in two steps: onBindViewHolder clears the old image right away, and
 * onBindViewHolderDelayed looks up the BannerItemData at the source position and fills in the
 * image, name and summary. A click looks up the same data, records a statistics event and then
 * jumps using the banner's jump config.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.banner.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerSix;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.itemview.sport.SportRecommendSixItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.banner.data.BannerItemData;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class BannerItemHolder extends b implements SportRecommendSixItem.SportSixItemClickListener {

    /**
     * BannerItemHolderFactory passes the row's own list adapter here, so lookups by position see
     * the list the row last set.
     */
    private com.wangjie.seizerecyclerview.h.c<BannerItemData> dataProvider;
    private SportRecommendSixItem bannerView;

    public BannerItemHolder(ViewGroup parent, com.wangjie.seizerecyclerview.h.c<BannerItemData> dataProvider) {
        super(new SportRecommendSixItem(parent.getContext()));
        this.dataProvider = dataProvider;
        bannerView = (SportRecommendSixItem) itemView;
        bannerView.setItemClickListener(this);
    }

    @Override
    public void onItemClick(View v) {
        // Nothing happens when getSeizePosition() returns null. Nothing happens either when no data is found at
        // that position.
        Conditions.consumeIfNonNull(getSeizePosition(), info -> {
            ValueHolder<SportBannerSix> dataMapping = dataProvider.H(info.getSourcePosition());
            if (dataMapping == null) {
                return;
            }
            // The SportBannerSix is read here as a SportFeedItem, whose ids and statistic
            // parameters go into the record call below.
            SportFeedItem model = dataMapping.getModel();

            // The event is recorded before the jump, with each id turned into a string and the
            // statistic parameters formatted only when present, null otherwise.
            AlpsHelper.getInstance().recordSecContentDefault("1",
                    "" + model.getVodid(),
                    "" + model.getPid(),
                    "" + model.getRid(),
                    "" + model.getAid(),
                    model.getStatisticParamsInfo() == null ? null : model.getStatisticParamsInfo().formatParams(),
                    null);

            JumpHelper.jump(v.getContext(), dataMapping.getModel().getJumpConfig());

        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition itemPosition) {
        // Clearing here keeps a recycled view from showing the previous banner's image until the
        // delayed bind sets the new one; name and hint are not reset at this step.
        bannerView.clearImage();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition itemPosition) {
        ValueHolder<SportBannerSix> dataMapping = dataProvider.H(itemPosition.getSourcePosition());
        // With no data at this position the tile keeps its cleared image and its previous texts.
        if (dataMapping == null) {
            return;
        }
        SportBannerSix bannerSix = dataMapping.getModel();
        bannerView.setImage(bannerSix.getImageUrl());
        bannerView.setName(bannerSix.getName());
        bannerView.setHint(bannerSix.getSummary());
    }
}
