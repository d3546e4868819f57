/*
 * Holder for one match card: it binds a SportTeamSeasonMatch from the shared grid adapter to an
 * SSportSeasonMatchView and listens to that view's clicks. A click is routed by match type, either
 * posting a booking event on the EventBus or jumping through JumpHelper. The resulting category
 * string then goes to the MatchClickListener, which SportMatchAdapter installs on each holder it
 * creates.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.season.row;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamSeasonMatch;
import com.dalsaria.leard.leradlauncher.provider.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.itemview.sport.SSportSeasonMatchView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class SportMatchHolder extends b implements SSportSeasonMatchView.ItemListener {

    private SSportSeasonMatchView matchView;
    private BaseGridAdapter<SportTeamSeasonMatch> dataSource;

    public SportMatchHolder(ViewGroup viewGroup, BaseGridAdapter<SportTeamSeasonMatch> dataSource) {
        super(new SSportSeasonMatchView(viewGroup.getContext()));
        this.dataSource = dataSource;
        this.matchView = (SSportSeasonMatchView) itemView;
        // The holder listens to its own view, so clicks on the card reach onItemClick below.
        this.matchView.setListener(this);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder hAdapter, SeizePosition viewHolder) {
        SportTeamSeasonMatch seasonMatch = dataSource.getItemSafe(viewHolder.getSourcePosition());
        if (seasonMatch == null) return;
        matchView.bindTeamSeasonMatch(seasonMatch);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder hAdapter, SeizePosition viewHolder) {
    }

    @Override
    public void onItemFocusChange(View view, boolean b) {

    }

    @Override
    public void onItemClick(View view) {
        // The match is looked up again at click time from the holder's current position; if the
        // holder has no position or the item is missing, nothing happens.
        Conditions.consumeIfNonNull(getSeizePosition(), (viewHolder) -> {
            SportTeamSeasonMatch seasonMatch = this.dataSource.getItemSafe(viewHolder.getSourcePosition());
            if (seasonMatch == null) return;

            String category = null;
            // Type 3 with an id posts SportMatchEvent and reports match_book without jumping. Type
            // 2 reports match_online and type 1 reports match_review, and both jump. Any other
            // type, or type 3 without an id, jumps and reports a null category.
            if (seasonMatch.getType() == 3 && seasonMatch.getId() != null) {
                EventBus.getInstance().post(new SportMatchEvent(seasonMatch.getId(), 2));
                category = "match_book";
            } else {
                if (seasonMatch.getType() == 2) {
                    category = "match_online";
                } else if (seasonMatch.getType() == 1) {
                    category = "match_review";
                }
                JumpHelper.jump(view.getContext(), seasonMatch.getJumpConfig());
            }

            if (this.clickListener != null) {
                this.clickListener.onMatchClicked(category);
            }
        });
    }

    // 点击事件
    private MatchClickListener clickListener;

    public void setMatchClickListener(MatchClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public interface MatchClickListener {
        void onMatchClicked(String category);
    }
}
