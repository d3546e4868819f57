/*
 * Builds the tiles of a four-banner grid and handles their clicks. createViewHolder makes a
 * BannerFourHolder that shares the list adapter passed in here and sends item clicks back to this
 * delegate. onItemClick then opens the tile's jump target and records the click through two
 * analytics calls.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannerfour.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerFour;
import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.holder.FocusableItemViewHolder;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannerfour.item.BannerFourItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerFourAdapter extends ViewHolderDelegate implements FocusableItemViewHolder.OnItemClickListener {

    /**
     * List adapter handed to every holder this delegate creates; nothing else here uses it.
     */
    private FocusListAdapter<BannerFourItem> listener;

    public BannerFourAdapter(Context context, FocusListAdapter<BannerFourItem> l) {
        super(context);
        listener = l;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        BannerFourHolder bannerFourHolder = new BannerFourHolder(viewGroup, listener);
        // Registering this delegate is what makes onItemClick run when the tile is clicked.
        bannerFourHolder.setOnItemClickListener(this);
        return bannerFourHolder;
    }


    @Override
    public void onItemClick(Object o) {
        // Objects that are not BannerFourItem are ignored, so nothing jumps and nothing is
        // reported.
        if (o instanceof BannerFourItem) {
            BannerFourItem bannerFourItem = (BannerFourItem) o;
            JumpHelper.jump(context, bannerFourItem.getModel().getJumpConfig());
            AppBannerFour model = bannerFourItem.getModel();
            StatsReporter.getInstance().reportRecommend(context, model.getId(), model.getRid(), model.getPid(), model.getVodid());

            // When the model carries no statistic params, null is passed on instead of formatted
            // params.
            StatisticParamsInfo statisticParamsInfo = model.getStatisticParamsInfo();
            AlpsHelper.getInstance().recordSecContentDefault("1", model.getVodid() + "", model.getPid() + "", model.getRid() + "", model.getId() + "",
                    statisticParamsInfo == null ? null : statisticParamsInfo.formatParams(), null);
        }
    }
}
