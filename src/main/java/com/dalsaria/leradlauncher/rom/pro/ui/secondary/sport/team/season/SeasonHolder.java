/*
 * Binds one list row to a SportTeamSeasonView. It reads the row's TeamFeedViewModel from the
 * shared SportTeamAdapter by source position and maps its SportTeamSeason entries through the
 * SeasonItem constructor. It makes sure one entry is marked selected, then hands the list to the
 * view, which shows the matches of the marked season.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.season;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamSeason;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.SportTeamAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.model.SeasonItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.season.view.SportTeamSeasonView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.feed.TeamFeedViewModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.List;

public class SeasonHolder extends b {

    private SportTeamAdapter dataSource;

    public SeasonHolder(ViewGroup viewGroup, SportTeamAdapter dataSource, BackKeyListener clickListener) {
        super(new SportTeamSeasonView(viewGroup.getContext(), clickListener));
        this.dataSource = dataSource;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder hAdapter, SeizePosition viewHolder) {
        // 取出数据，然后设置
        TeamFeedViewModel dataFeed = dataSource.getItemAt(viewHolder.getSourcePosition());
        // Rows without a feed model return early and leave the view as it was last bound.
        if(dataFeed == null) {
            return;
        }
        List<SeasonItem> seasonItems = dataFeed.mapItems(SportTeamSeason.class, SeasonItem::new);

        // If no item is already marked, the first one is marked. For example, three seasons with
        // none marked leave index 0 selected, and setSeasons then opens its matches. getOrNull
        // keeps an empty list from failing at this step.
        boolean hasSelected = false;
        for (SeasonItem seasonItem : seasonItems) {
            if(seasonItem.getIsSelected()) {
                hasSelected = true;
                break;
            }
        }

        // 默认选择一个
        if(!hasSelected
                && CollectionUtils.getOrNull(seasonItems, 0) != null) {
            CollectionUtils.getOrNull(seasonItems, 0).setIsSelected(true);
        }

        ((SportTeamSeasonView)itemView).setSeasons(seasonItems);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder hAdapter, SeizePosition viewHolder) {
    }
}
