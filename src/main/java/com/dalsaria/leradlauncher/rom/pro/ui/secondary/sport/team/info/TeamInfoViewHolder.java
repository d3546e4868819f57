/*
 * Binds the team header row. The holder inflates item_sport_team_info once and keeps its six text
 * views. On bind it fetches the row's feed view model from the shared SportTeamAdapter, maps the
 * SportTeamHeadInfo items to TeamHeadInfoItem and fills the views from the first one. Ranking,
 * score and record use the item's cached formatted strings; league, title, name and text colour
 * come straight from the wrapped model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.info;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamHeadInfo;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.SportTeamAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.info.model.TeamHeadInfoItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.feed.TeamFeedViewModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class TeamInfoViewHolder extends b {

    private XTextView rankingTv;
    private XTextView scoreTv;
    private XTextView recordTv;
    private XTextView leagueTv;
    private XTextView titleTv;
    private XTextView nameTv;

    private SportTeamAdapter presenter;

    public TeamInfoViewHolder(ViewGroup parent, SportTeamAdapter presenter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sport_team_info, parent, false));

        this.presenter = presenter;

        rankingTv = this.itemView.findViewById(R.id.item_sport_team_info_ranking_tv);
        scoreTv = this.itemView.findViewById(R.id.item_sport_team_info_score_tv);
        recordTv = this.itemView.findViewById(R.id.item_sport_team_info_record_tv);
        leagueTv = this.itemView.findViewById(R.id.item_sport_team_info_league_tv);
        titleTv = this.itemView.findViewById(R.id.item_sport_team_info_title_tv);
        nameTv = this.itemView.findViewById(R.id.team_sport_team_info_name_tv);


        // The league view is hidden once at creation; bind still sets its text, so the view holds
        // the value without showing it.
        ViewHelper.setGone(leagueTv);

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition item) {
        TeamFeedViewModel feedViewModel = presenter.getItemSafe(item.getSourcePosition());
        // With no feed view model for this position the views keep the text of their previous
        // bind, since holders are reused.
        if (feedViewModel == null) {
            return;
        }

        // mapItems caches the mapped list in the view model, so each TeamHeadInfoItem and its
        // formatted strings are built once per feed row rather than on every bind.
        List<TeamHeadInfoItem> teamHeadInfoItems = feedViewModel.mapItems(SportTeamHeadInfo.class, TeamHeadInfoItem::new);
        if (CollectionUtils.isEmpty(teamHeadInfoItems)) {
            return;
        }

        // Only the first header item is used.
        TeamHeadInfoItem teamHeadInfoItem = teamHeadInfoItems.get(0);

        rankingTv.setText(teamHeadInfoItem.getRankingStr());
        scoreTv.setText(teamHeadInfoItem.getScoreStr());
        recordTv.setText(teamHeadInfoItem.getRecordStr());

        leagueTv.setText(teamHeadInfoItem.getModel().getCpt());
        titleTv.setText(teamHeadInfoItem.getModel().getTitle());
        nameTv.setText(teamHeadInfoItem.getModel().getName());
        // Title and name read the same model colour string; only the fallback passed to
        // ColorParser differs between them.
        titleTv.setTextColor(ColorParser.parseColor(teamHeadInfoItem.getModel().getColor(), R.color.FF4D4D4D));
        nameTv.setTextColor(ColorParser.parseColor(teamHeadInfoItem.getModel().getColor(), R.color.FF999999));

    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition item) {

    }
}
