/*
 * Delegate for the match row that also acts as the click reporter. Every SportMatchHolder it
 * creates calls back into it. On a click it records the category through AlpsHelper, together with
 * identifiers from the season last passed to setSeason.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.season.row;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamSeason;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamSeasonMatch;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class SportMatchAdapter extends ViewHolderDelegate implements SportMatchHolder.MatchClickListener {

    private BaseGridAdapter<SportTeamSeasonMatch> dataSource;
    public SportMatchAdapter(Context context, BaseGridAdapter<SportTeamSeasonMatch> dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        SportMatchHolder holder = new SportMatchHolder(viewGroup, dataSource);
        holder.setMatchClickListener(this);
        return holder;
    }

    @Override
    public void onDetachedFromRecyclerView() {
        super.onDetachedFromRecyclerView();
    }

    /**
     * Current season, set by SportTeamSeasonView each time a season is selected; it stays null
     * until then.
     */
    private SportTeamSeason season;
    public void setSeason(SportTeamSeason season) {
        this.season = season;
    }

    @Override
    public void onMatchClicked(String category) {
        // Clicks before any season is set record nothing. The numeric ids become strings by
        // concatenation, and the params are null when the season has no StatisticParamsInfo. The
        // category itself is null for match types the holder does not name.
        if(season == null) return;
        StatisticParamsInfo statisticParamsInfo = season.getStatisticParamsInfo();
        AlpsHelper.getInstance().recordSecContent(category,
                season.getCid() + "", season.getVodid() + "", season.getRid() + "", season.getPid() + "", season.getAid() + "",
                statisticParamsInfo == null ? null : statisticParamsInfo.formatParams(), null);
    }

}
