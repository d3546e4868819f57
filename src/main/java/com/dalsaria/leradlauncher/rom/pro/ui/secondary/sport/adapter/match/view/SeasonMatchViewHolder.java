/*
 * Binds one match row and handles clicks on it; the row finds its SportTeamMatch in the shared
 * adapter by the source position of its seize position. A click on a type 3 match that has an id
 * posts a SportMatchEvent on the event bus instead of navigating. Any other match jumps using its
 * jump config. Both paths then record an analytics entry whose type label depends on the match
 * type.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.match.view;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportTeamMatch;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.itemview.sport.SSportSeasonMatchView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.match.model.TeamMatchItem;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class SeasonMatchViewHolder extends b implements SSportSeasonMatchView.ItemListener {
    private BaseGridAdapter<TeamMatchItem> adapter;
    private SSportSeasonMatchView matchView;

    public SeasonMatchViewHolder(ViewGroup parent, BaseGridAdapter<TeamMatchItem> adapter) {
        super(new SSportSeasonMatchView(parent.getContext()));
        this.adapter = adapter;
        this.matchView = (SSportSeasonMatchView) itemView;
        matchView.setListener(this);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition groupPosition) {
    }

    @Override
    public void onItemFocusChange(View itemView, boolean hasFocus) {
    }

    @Override
    public void onItemClick(final View itemView) {
        // Nothing happens when getSeizePosition() gives null, or when the adapter has no item at that position.
        Conditions.consumeIfNonNull(getSeizePosition(), position -> {
            ValueHolder valueHolder = adapter.getItemSafe(position.getSourcePosition());
            if (valueHolder == null) {
                return;
            }
            // The adapter holds TeamMatchItem, whose model is a SportTeamMatch, so the raw
            // holder's model can be cast.
            SportTeamMatch sportTeamMatch = (SportTeamMatch) valueHolder.getModel();

            // Stays null for types other than 1, 2 and 3, and for a type 3 match without an id,
            // which falls to the jump branch with no label.
            String alpsType = null;
            // Only a match of type 3 with a non-null id goes to the event bus; the 2 is passed
            // along as given.
            if (sportTeamMatch.getType() == 3 && sportTeamMatch.getId() != null) {
                EventBus.getInstance().post(new SportMatchEvent(sportTeamMatch.getId(), 2));
                alpsType = "match_book";
            } else {
                if (sportTeamMatch.getType() == 2) {
                    alpsType = "match_online";
                } else if (sportTeamMatch.getType() == 1) {
                    alpsType = "match_review";
                }
                JumpHelper.jump(itemView.getContext(), sportTeamMatch.getJumpConfig());
            }
            StatisticParamsInfo statisticParamsInfo = sportTeamMatch.getStatisticParamsInfo();
            // Each id is turned into text by joining it to an empty string; the statistic params
            // are passed only when the match has them, otherwise null.
            AlpsHelper.getInstance().recordSecContent(alpsType, "" + sportTeamMatch.getCid(), "" + sportTeamMatch.getVodid(), "" + sportTeamMatch.getRid(), "" + sportTeamMatch.getPid(), "" + sportTeamMatch.getAid(), statisticParamsInfo == null ? null : statisticParamsInfo.formatParams(), null);
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition groupPosition) {
        // Returns early without clearing the view, so a recycled holder keeps its earlier content
        // when the item is missing.
        ValueHolder valueHolder = adapter.getItemSafe(groupPosition.getSourcePosition());
        if (valueHolder == null) {
            return;
        }

        matchView.bindTeamMatch((SportTeamMatch) valueHolder.getModel());
    }
}
