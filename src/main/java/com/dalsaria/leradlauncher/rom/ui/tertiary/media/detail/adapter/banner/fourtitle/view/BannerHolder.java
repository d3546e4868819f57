/*
 * Banner cell holder that handles its own long press. The constructor registers the holder as its
 * own long-click listener, and a long press on a bound item jumps to the target described by the
 * banner model's jump config.
 */
package com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.banner.fourtitle.view;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFourTitleBanner;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.holder.BannerTitleViewHolder;
import com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.banner.fourtitle.vm.BannerItem;

public class BannerHolder extends BannerTitleViewHolder<BannerItem> implements BannerTitleViewHolder.OnItemLongClickListener<BannerItem>{

    public BannerHolder(ViewGroup viewGroup, BaseGridAdapter<BannerItem> presenter) {
        super(viewGroup, presenter);
        setOnItemLongClickListener(this);
    }

    @Override
    public boolean onItemLongClick(BannerItem item) {
        // A null item returns false, leaving the long press unconsumed; otherwise true is returned
        // once the jump has been started.
        if (item == null) return false;
        MediaDetailFourTitleBanner banner = item.getModel();
        JumpHelper.jump(itemView.getContext(), banner.getJumpConfig());
        return true;
    }
}
