/*
 * Holds one banner-with-title card and acts as its own long-click listener. A long click reports
 * the item's ids through StatsReporter, records them through AlpsHelper, then hands the item's
 * jump config to JumpHelper and returns the jump result.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.bannerfourtitle.ui;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoItem;
import com.dalsaria.leradlauncher.rom.holder.BannerTitleViewHolder;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.bannerfourtitle.model.BannerFourTitleItem;

public class BannerFourTitleHolder extends BannerTitleViewHolder<BannerFourTitleItem> implements BannerTitleViewHolder.OnItemLongClickListener<BannerFourTitleItem> {



    public BannerFourTitleHolder(ViewGroup parent, FocusListAdapter<BannerFourTitleItem> adapter) {
        super(parent, adapter);
        // Registering in the constructor means every holder of this type handles its own long
        // clicks without outside wiring.
        setOnItemLongClickListener(this);
    }


    @Override
    public boolean onItemLongClick(BannerFourTitleItem itemVM) {
        VideoItem tempVideoItem = null;
        // A null item returns false before anything is reported, so no statistics or jump happen
        // for it.
        if (itemVM == null) {
            return false;
        }
        tempVideoItem = itemVM.getModel();
        StatsReporter.getInstance().reportRecommend(itemView.getContext(), tempVideoItem.getAid(),
                tempVideoItem.getRid(), tempVideoItem.getPid(), tempVideoItem.getVodid());
        // Each id is turned into a string by appending an empty string; when there is no statistic
        // info, null is passed instead of formatted params.
        AlpsHelper.getInstance().recordSecContentDefault(tempVideoItem.getCid() + "", tempVideoItem.getVodid() + "", tempVideoItem.getPid() + "", tempVideoItem.getRid() + "", tempVideoItem.getAid() + "",  tempVideoItem.getStatisticParamsInfo() == null ? null :tempVideoItem.getStatisticParamsInfo().formatParams(),null);
        // The long-click result is whatever JumpHelper.jump returns for the item's jump config.
        return JumpHelper.jump(itemView.getContext(), tempVideoItem.getJumpConfig());
    }
}
