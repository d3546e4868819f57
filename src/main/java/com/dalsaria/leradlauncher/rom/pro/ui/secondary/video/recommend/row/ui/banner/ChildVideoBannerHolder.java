/*
 * Holder for an ordinary banner in a child-mode video row that registers itself as its own click
 * listener, so a click on a banner item opens the item's jump target and then reports the click to
 * two statistics channels.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ui.banner;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThree;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.dalsaria.leradlauncher.rom.holder.BannerThreeViewHolder;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childmode.banner.ChildVideoBannerThreeItem;

public class ChildVideoBannerHolder extends BannerThreeViewHolder<ChildVideoBannerThreeItem> implements BannerThreeViewHolder.OnItemClickListener<ChildVideoBannerThreeItem> {

    public ChildVideoBannerHolder(ViewGroup parent, FocusListAdapter<ChildVideoBannerThreeItem> presenter) {
        super(parent, presenter);
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(ChildVideoBannerThreeItem badge) {
        // A click with no item is dropped before any jump or report.
        if (badge == null) {
            return;
        }
        ChildVideoBannerThree item = badge.getModel();
        JumpHelper.jump(itemView.getContext(), item.getJumpConfig());
        StatsReporter.getInstance().reportRecommend(itemView.getContext(), item.getAid(), item.getRid(), item.getPid(), item.getVodid());
        // Each id is turned into a string by concatenation with "", so an id that is a null object
        // becomes the text "null"; missing statistic params are passed as null rather than
        // formatted.
        AlpsHelper.getInstance().recordSecContentDefault("" + item.getCid(), "" + item.getVodid(), "" + item.getPid(), "" + item.getRid(),
                "" + item.getAid(), item.getStatisticParamsInfo() == null ? null : item.getStatisticParamsInfo().formatParams(), null);
    }

}
