/*
 * Creates the recommend-app card holders and handles their clicks. Each holder gets the shared
 * grid adapter as its item source and this delegate as its click listener. On a click, onAppClick
 * opens the app's jump target, reports the click to StatsReporter and records it with AlpsHelper.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendThree;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.data.RecommendAppItem;
import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class RecommendAdapter extends ViewHolderDelegate implements RecommendViewHolder.OnAppClickListener {
    private BaseGridAdapter<RecommendAppItem> dataManager;

    public RecommendAdapter(Context context, BaseGridAdapter<RecommendAppItem> dataManager) {
        super(context);
        this.dataManager = dataManager;
    }

    @Override
    public void onAppClick(ImageView posterImage, RecommendAppItem item) {
        AppRecommendThree app = item.getModel();
        JumpHelper.jumpWithParams(context, app.getJumpConfig(), posterImage, null, app.getIcon());
        StatsReporter.getInstance().reportRecommend(context, app.getId(), app.getRid(), app.getPid(), app.getVodid());
        //do alps
        StatisticParamsInfo statisticParamsInfo = app.getStatisticParamsInfo();
        // Each id is passed as text by appending an empty string. The statistic params are
        // formatted only when the app carries them; otherwise null is sent.
        AlpsHelper.getInstance().recordSecContentDefault("1",
          app.getVodid() + "", app.getPid() + "",
          app.getRid() + "", app.getId() + "", statisticParamsInfo != null ? statisticParamsInfo.formatParams() : null, null);
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        RecommendViewHolder holder = new RecommendViewHolder(parent, dataManager);
        // Registering this delegate here is what makes onAppClick run, since a holder without a
        // listener ignores clicks.
        holder.setListener(this);
        return holder;
    }
}
