/*
 * Binds one VIP recommendation card and handles clicks on it. Binding happens in two passes:
 * onBindViewHolder clears the poster, tag, score and hint and shows only the title, then
 * onBindViewHolderDelayed fills the poster, score, hint and tag from the data. Both passes and the
 * click handler look the item up in the shared grid adapter by source position and return quietly
 * when it is missing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipcard;

import android.view.View;

import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipRecommend;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel.VipRecommendData;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class VipCardViewHolder extends b implements GVideoItemView.OnVideoClickListener {
    private BaseGridAdapter<VipRecommendData> cardsAdapter;

    public VipCardViewHolder(View itemView,BaseGridAdapter<VipRecommendData> cardsAdapter) {
        // The given view supplies only the context; a new GVideoItemView becomes this holder's
        // itemView.
        super(new GVideoItemView(itemView.getContext()));
        this.cardsAdapter = cardsAdapter;
        ((GVideoItemView)this.itemView).setOnVideoClickListener(this);
    }

    @Override
    public void onVideoClick(View view) {
        // Nothing happens when getSeizePosition() is null.
        Conditions.consumeIfNonNull(getSeizePosition(), info -> {
            VipRecommendData recommendData = cardsAdapter.getItemSafe(info.getSourcePosition());
            if (recommendData == null) return;
            // Navigation runs before the line check below, so every card click opens its jump
            // target, with the poster view and picture passed along.
            JumpHelper.jumpWithParams(itemView.getContext(), recommendData.getModel().getJumpConfig(),
                    ((GVideoItemView) itemView).posterIv, null,
                    recommendData.getModel().getPic());
            // Only cards whose line value is 0 send a tracking signal; VipRowViewHolder copies the
            // line value from the row model.
            if(recommendData.getLines()!=0)return;
            // The column is zero-based, so the card at column 2 produces "click_commendvip3".
            String stat = "click_commendvip"+(recommendData.getColumn()+1);
            HadesManager.getInstance().trackSignal(view.getContext(), stat);
            String abc = "推荐前六个统计: "+stat;
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, SeizePosition info) {
        VipRecommendData recommendData = cardsAdapter.getItemSafe(info.getSourcePosition());
        if (recommendData == null) return;
        GVideoItemView itemView = (GVideoItemView) this.itemView;
        itemView.clearPoster();
        itemView.setTag("", -1);
        itemView.setScore("");
        itemView.setHint("");
        itemView.setName(recommendData.getModel().getTitle());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition info) {
        VipRecommendData recommendData = cardsAdapter.getItemSafe(info.getSourcePosition());
        if (recommendData == null) return;
        GVideoItemView itemView = (GVideoItemView) this.itemView;
        UserVipRecommend model = recommendData.getModel();
        itemView.setPoster(model.getPic());
        itemView.setName(model.getTitle());
        itemView.setScore(recommendData.getScoreText());
        itemView.setHint(recommendData.getDrmText());
        itemView.setTag(recommendData.getTagText(), recommendData.getTagColor());
    }
}
