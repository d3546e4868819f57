/*
 * Creates CoverViewHolder cards for one row's card adapter and is their click listener. Each
 * holder it creates gets this factory as listener, so all cards of a row share it. A click starts
 * the card's jump target and then reports the recommendation.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.content.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.item.RecommendSixItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class CoverHolderFactory extends ViewHolderDelegate implements CoverViewHolder.ItemClickListener {

    private BaseGridAdapter<RecommendSixItem> cardAdapter;

    public CoverHolderFactory(Context context, BaseGridAdapter<RecommendSixItem> adapter) {
        super(context);
        this.cardAdapter = adapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parentViewGroup) {
        CoverViewHolder viewHolder = new CoverViewHolder(parentViewGroup, cardAdapter);
        viewHolder.setListener(this);
        return viewHolder;
    }

    @Override
    public void onItemClick(CImageView iconIv, RecommendSixItem item) {
        AppRecommendSix appSix = item.getModel();
        // The jump gets the model's jump config, the clicked icon view and the model's icon, with
        // null as the fourth argument.
        JumpHelper.jumpWithParams(context, appSix.getJumpConfig(), iconIv, null, appSix.getIcon());
        // The report runs after the jump has been started and sends the model's id, rid, pid and
        // vodid.
        StatsReporter.getInstance().reportRecommend(context, appSix.getId(), appSix.getRid(), appSix.getPid(), appSix.getVodid());
    }
}
