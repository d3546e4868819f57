/*
 * Creates the single-banner row holders for a recommend section and handles their clicks. Each
 * BannerOneHolder gets the back-key listener, the section as its data source and this delegate as
 * its listener. When a holder reports a click, open jumps to the banner's target and then records
 * the click twice for analytics.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannerone.row;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerOne;
import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerOneAdapter extends ViewHolderDelegate implements BannerOneHolder.BannerOneListener {

    /**
     * Section that the holders read their feed item from, by source position.
     */
    private RecommendSixSection source;

    private BackKeyListener navigator;

    public BannerOneAdapter(BackKeyListener backKeyListener, Context context, RecommendSixSection source) {
        super(context);
        this.source = source;
        navigator = backKeyListener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        final BannerOneHolder holder = new BannerOneHolder(navigator, viewGroup, source);
        // Without this listener the holder's click handler does nothing.
        holder.setListener(this);
        return holder;
    }

    @Override
    public void open(AppBannerOne banner) {
        JumpHelper.jump(context, banner.getJumpConfig());
        StatsReporter.getInstance().reportRecommend(context, banner.getId(), banner.getRid(), banner.getPid(), banner.getVodid());

        // A null params object is passed on as null rather than formatted.
        StatisticParamsInfo statisticParamsInfo = banner.getStatisticParamsInfo();
        // The ids are turned into strings by concatenation with an empty string and passed in
        // vodid, pid, rid, id order, which differs from the order given to reportRecommend.
        AlpsHelper.getInstance().recordSecContentDefault("1", banner.getVodid() + "", banner.getPid() + "", banner.getRid() + "", banner.getId() + "",
                statisticParamsInfo == null ? null : statisticParamsInfo.formatParams(), null);
    }
}
