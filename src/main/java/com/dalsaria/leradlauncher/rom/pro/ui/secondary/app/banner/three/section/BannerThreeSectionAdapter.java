/*
 * Creates the holders for the individual banners in a banner-three row and handles clicks on them.
 * Each holder gets the shared FocusListAdapter and registers this delegate as its click listener.
 * A click on a BannerThreeData item runs three steps in order. First it jumps using the model's
 * jump config, then it reports a recommend event with id, rid, pid and vodid to StatsReporter, and
 * finally it records the same ids, passed as text, along with the formatted statistic params
 * through AlpsHelper.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.three.section;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerThree;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.dalsaria.leradlauncher.rom.holder.BannerThreeViewHolder;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.three.data.BannerThreeData;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerThreeSectionAdapter extends ViewHolderDelegate implements BannerThreeViewHolder.OnItemClickListener {

    private FocusListAdapter<BannerThreeData> viewBinder;

    public BannerThreeSectionAdapter(Context context, FocusListAdapter<BannerThreeData> viewBinder) {
        super(context);
        this.viewBinder = viewBinder;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        BannerThreeSectionViewHolder holder = new BannerThreeSectionViewHolder(parent, viewBinder);
        // Clicks on this holder come back to onItemClick below.
        holder.setOnItemClickListener(this);
        return holder;
    }

    @Override
    public void onItemClick(Object data) {
        // Data of any other type is ignored, with no jump or report.
        if (data instanceof BannerThreeData) {

            // The item is viewed as a ValueHolder only to reach getModel.
            ValueHolder<AppBannerThree> item = (BannerThreeData) data;

            JumpHelper.jump(context,
                    item.getModel().getJumpConfig());
            AppBannerThree vmAppVideoContentReminds = item.getModel();
            StatsReporter.getInstance().reportRecommend(context, vmAppVideoContentReminds.getId(),
                    vmAppVideoContentReminds.getRid(), vmAppVideoContentReminds.getPid(), vmAppVideoContentReminds.getVodid());
            StatisticParamsInfo info = vmAppVideoContentReminds.getStatisticParamsInfo();
            // Each numeric id is passed as text. When the model has no statistic info, null is
            // sent in place of the formatted params.
            AlpsHelper.getInstance().recordSecContentDefault(
                    "1",
                    vmAppVideoContentReminds.getVodid() + "",
                    vmAppVideoContentReminds.getPid() + "",
                    vmAppVideoContentReminds.getRid() + "",
                    vmAppVideoContentReminds.getId() + "",
                    info == null ? null : info.formatParams(),
                    null);
        }
    }
}
