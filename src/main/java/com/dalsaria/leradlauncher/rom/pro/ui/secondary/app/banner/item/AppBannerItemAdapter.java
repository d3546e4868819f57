/*
 * Creates banner item holders and acts as their click listener. A click on a banner view model
 * opens the banner's jump target, then reports the recommendation to the stats reporter and
 * records a content event through the alps helper, using the banner's id, rid, pid and vodid.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerTwo;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.vm.AppBannerVM;
import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.dalsaria.leradlauncher.rom.holder.BannerViewHolder;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * 轮播
 */
public class AppBannerItemAdapter extends ViewHolderDelegate implements BannerViewHolder.OnItemClickListener {

    private FocusListAdapter<AppBannerVM> presenter;

    public AppBannerItemAdapter(Context context, FocusListAdapter<AppBannerVM> presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        AppBannerItemViewHolder vh = new AppBannerItemViewHolder(parent, presenter);
        // The adapter itself receives clicks from every holder it creates, so all click handling
        // lives in onItemClick below.
        vh.setOnItemClickListener(this);
        return vh;
    }

    @Override
    public void onItemClick(Object item) {
        // Items of any other type are ignored, with no jump and no report.
        if (item instanceof AppBannerVM) {
            AppBannerTwo data = ((AppBannerVM) item).getModel();
            JumpHelper.jump(context, data.getJumpConfig());
            StatsReporter.getInstance().reportRecommend(context, data.getId(), data.getRid(), data.getPid(), data.getVodid());
            //上报alps统计
            StatisticParamsInfo statisticParamsInfo = data.getStatisticParamsInfo();
            // The ids are passed as strings built by concatenation; when statistic params are
            // missing, null is passed instead of formatted params.
            AlpsHelper.getInstance().recordSecContentDefault("1", data.getVodid() + "", data.getPid() + "", data.getRid() + "", data.getId() + "", statisticParamsInfo == null ? null : statisticParamsInfo.formatParams(), null);
        }
    }
}
