/*
 * Shows a section title in a BaseTitleItemView. At bind time it looks up the row's
 * SportFeedViewModel in the shared SportAdapter, takes that row's SportBannerTitle items and shows
 * the title of the first one. Delayed binding does nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.title;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerTitle;
import com.dalsaria.leradlauncher.rom.itemview.BaseTitleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.SportAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.viewmodel.SportFeedViewModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.List;

public class BannerTitleViewHolder extends b {
    public BannerTitleViewHolder(ViewGroup parent, SportAdapter dataProvider) {
        super(new BaseTitleItemView(parent.getContext()));
        this.dataProvider = dataProvider;
        this.titleView = (BaseTitleItemView) itemView;
    }

    SportAdapter dataProvider;
    private BaseTitleItemView titleView;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition groupPosition) {
        // A missing row or an empty title list returns early and leaves the view as it was, so a
        // recycled holder keeps any title from an earlier bind.
        SportFeedViewModel feedViewModel = dataProvider.getItemSafe(groupPosition.getSourcePosition());
        if (feedViewModel == null) {
            return;
        }
        List<SportBannerTitle> items = feedViewModel.getItems2(SportBannerTitle.class);
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        // Only the first title is used; any further SportBannerTitle items are ignored.
        SportBannerTitle info = items.get(0);
        titleView.setTitle(info.getTitle());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition groupPosition) {
    }
}
