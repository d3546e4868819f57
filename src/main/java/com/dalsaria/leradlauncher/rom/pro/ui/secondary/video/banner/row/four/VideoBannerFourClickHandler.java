/*
 * Handles clicks on a four-banner item. The holder registers itself as its own click listener,
 * then on click jumps to the item's target and records the click with two reporters.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.row.four;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerFour;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.row.four.item.VideoBannerFourItem;
import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.dalsaria.leradlauncher.rom.holder.FocusableItemViewHolder;

public class VideoBannerFourClickHandler extends FocusableItemViewHolder<VideoBannerFourItem>
        implements FocusableItemViewHolder.OnItemClickListener<VideoBannerFourItem> {

    public VideoBannerFourClickHandler(ViewGroup view, FocusListAdapter<VideoBannerFourItem> clickListener) {
        super(view, clickListener);
        // Because the holder listens to itself, onItemClick runs for clicks on this item.
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(VideoBannerFourItem videoBannerFourItemVideoBannerFourItem) {
        // A null item does nothing: there is no jump and no report.
        if (videoBannerFourItemVideoBannerFourItem == null) {
            return;
        }
        VideoBannerFour videoBannerFour = videoBannerFourItemVideoBannerFourItem.getModel();
        // Navigation happens first, and both reports then follow with the same ids taken from the
        // model.
        JumpHelper.jump(itemView.getContext(), videoBannerFour.getJumpConfig());
        StatsReporter.getInstance()
                .reportRecommend(itemView.getContext(),
                        videoBannerFour.getAid(),
                        videoBannerFour.getRid(), videoBannerFour.getPid(),
                        videoBannerFour.getVodid());
        // Each id is converted to its string form. The statistic params are formatted only when
        // they are present; otherwise null is passed.
        AlpsHelper.getInstance().recordSecContentDefault(
                videoBannerFour.getCid() + "",
                videoBannerFour.getVodid() + "",
                videoBannerFour.getPid() + "",
                videoBannerFour.getRid() + "",
                videoBannerFour.getAid() + "",
                videoBannerFour.getStatisticParamsInfo() == null ? null : videoBannerFour.getStatisticParamsInfo().formatParams(),
                null);
    }

}
