/*
 * Tile holder for a banner-title row that acts on long presses: onItemLongClick reports the item
 * to StatsReporter and then opens its jump target.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannertitle.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerFourTitle;
import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.dalsaria.leradlauncher.rom.holder.BannerTitleViewHolder;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannertitle.item.BannerTitleItem;

public class BannerTitleHolder extends BannerTitleViewHolder<BannerTitleItem> implements BannerTitleViewHolder.OnItemLongClickListener<BannerTitleItem> {


    private Context context;

    public BannerTitleHolder(ViewGroup viewGroup, FocusListAdapter<BannerTitleItem> listAdapter) {
        super(viewGroup, listAdapter);
        // Context of the parent view group, used for the stats report; the jump uses the item
        // view's context instead.
        context = viewGroup.getContext();
        setOnItemLongClickListener(this);
    }


    @Override
    public boolean onItemLongClick(BannerTitleItem item) {
        // A null item does nothing and returns false, so the long press is left unhandled.
        if (item == null) {
            return false;
        }
        AppBannerFourTitle model = item.getModel();
        StatsReporter.getInstance().reportRecommend(context, model.getId(), model.getRid(), model.getPid(), model.getVodid());
        // The jump result is returned as the handled flag of the long press.
        return JumpHelper.jump(itemView.getContext(), model.getJumpConfig());
    }
}
