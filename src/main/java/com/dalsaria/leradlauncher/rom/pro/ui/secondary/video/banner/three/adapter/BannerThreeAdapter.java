/*
 * Acts as the holder for one three-banner card and is its own click listener. A click opens the
 * card's jump target. It then reports the click to StatsReporter and records it through
 * AlpsHelper, both using the ids carried by the card's VideoBannerThree model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.three.adapter;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerThree;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.dalsaria.leradlauncher.rom.holder.BannerThreeViewHolder;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.three.item.BannerThreeItem;

public class BannerThreeAdapter extends BannerThreeViewHolder<BannerThreeItem> implements BannerThreeViewHolder.OnItemClickListener<BannerThreeItem> {
    public BannerThreeAdapter(ViewGroup itemView, FocusListAdapter<BannerThreeItem> adapter) {
        super(itemView, adapter);
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BannerThreeItem item) {
        // Clicks without an item do nothing.
        if (null == item) return;
        VideoBannerThree model = item.getModel();
        JumpHelper.jump(itemView.getContext(), model.getJumpConfig());
        StatsReporter.getInstance().reportRecommend(itemView.getContext(), model.getAid(), model.getRid(), model.getPid(), model.getVodid());
        // The ids are passed as strings. The statistic params are formatted only when present;
        // otherwise null is passed.
        AlpsHelper.getInstance().recordSecContentDefault(model.getCid() + "", model.getVodid() + "", model.getPid() + "", model.getRid() + "", model.getAid() + "", null == model.getStatisticParamsInfo() ? null : model.getStatisticParamsInfo().formatParams(), null);
    }
}
