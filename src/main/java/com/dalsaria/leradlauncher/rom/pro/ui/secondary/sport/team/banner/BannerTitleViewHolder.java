/*
 * Binds a title row of the team feed. It looks up the feed view model for the row's source
 * position through the shared SportTeamAdapter, takes the first SportBannerTitle among its items
 * and shows that title. The view is a BaseTitleItemView built in code rather than inflated from a
 * layout.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.banner;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerTitle;
import com.dalsaria.leradlauncher.rom.itemview.BaseTitleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.SportTeamAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.feed.TeamFeedViewModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.List;

public class BannerTitleViewHolder extends b {

    private BaseTitleItemView titleView;

    SportTeamAdapter presenter;

    public BannerTitleViewHolder(ViewGroup parent, SportTeamAdapter presenter) {
        super(new BaseTitleItemView(parent.getContext()));

        this.presenter = presenter;

        // itemView is the BaseTitleItemView handed to super just above, so this cast always holds.
        titleView = (BaseTitleItemView) this.itemView;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition item) {
        // The source position, not the adapter position, indexes the presenter; a null result
        // returns early and leaves whatever text a reused holder last showed.
        TeamFeedViewModel feedViewModel = presenter.getItemSafe(item.getSourcePosition());
        if (feedViewModel == null) {
            return;
        }

        // The filtered list is cached inside the view model, so rebinding the same row reuses it.
        List<SportBannerTitle> titleList = feedViewModel.filterItems(SportBannerTitle.class);
        if (CollectionUtils.isEmpty(titleList)) {
            return;
        }

        // Only the first title is shown; any further ones are ignored.
        SportBannerTitle title = titleList.get(0);
        titleView.setTitle(title.getTitle());

    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition item) {

    }

}
