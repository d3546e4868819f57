/*
 * Creates the cover holders for a six-app row and handles their clicks. Every holder shares the
 * data source passed in and reports clicks back to this adapter. On a click the adapter opens the
 * item's jump target, then sends two statistics records built from the same AppRecommendSix
 * fields.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.six.cover;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.six.model.SixAppItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class SixCoverAdapter extends ViewHolderDelegate implements SixCoverViewHolder.OnCoverClickListener {

    private FocusListAdapter<SixAppItem> dataSource;

    public SixCoverAdapter(Context context, FocusListAdapter<SixAppItem> dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        SixCoverViewHolder viewHolder = new SixCoverViewHolder(parent, dataSource);
        // Registering itself here is what routes every cover click to onCoverClick below.
        viewHolder.setClickListener(this);
        return viewHolder;
    }

    @Override
    public void onAttachedToRecyclerView() {
        super.onAttachedToRecyclerView();
    }

    @Override
    public void onDetachedFromRecyclerView() {
        super.onDetachedFromRecyclerView();
    }

    @Override
    public void onCoverClick(CImageView imageView, SixAppItem sixAppItem) {
        AppRecommendSix appRecommendSix = sixAppItem.getModel();
        // The clicked image view and the item's icon are passed along with the jump config, and
        // the fourth argument is left null.
        JumpHelper.jumpWithParams(context, appRecommendSix.getJumpConfig(), imageView, null, appRecommendSix.getIcon());
        // The recommendation report carries the item's id, rid, pid and vodid in that order.
        StatsReporter.getInstance().reportRecommend(context, appRecommendSix.getId(), appRecommendSix.getRid(), appRecommendSix.getPid(), appRecommendSix.getVodid());

        StatisticParamsInfo params = appRecommendSix.getStatisticParamsInfo();
        // Numeric ids are turned into strings by string concatenation. When the item has no
        // StatisticParamsInfo, null is passed in place of the formatted params.
        AlpsHelper.getInstance().recordSecContentDefault("1", appRecommendSix.getVodid() + "", appRecommendSix.getPid() + "", appRecommendSix.getRid() + "", appRecommendSix.getId() + "", params != null ? params.formatParams() : null, null);

    }
}
