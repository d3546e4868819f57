/*
 * Row for one team in the picker: it binds the team's title, logo and selection icon from the
 * TeamViewModel at its source position, remembers that view model and reports clicks to a
 * TeamSelectListener. The icon is redrawn either by a rebind or by updateSelection, which
 * TeamUpdateObserver calls with the view model from an event.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.select;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.itemview.LogoTitleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.provider.ItemListProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.model.TeamViewModel;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

public class TeamSelectViewHolder extends b implements View.OnClickListener {
    private ItemListProvider<TeamViewModel> teamList;
    private LogoTitleItemView itemView;
    private DBView selectionView;
    /**
     * Holds the last view model bound, whether or not it is selected; it is null after binding a
     * position that has no item.
     */
    private TeamViewModel selectedTeam;
    private TeamSelectListener listener;


    public TeamSelectViewHolder(ViewGroup vg, ItemListProvider<TeamViewModel> teamList) {
        super(new LogoTitleItemView(vg.getContext()));
        this.teamList = teamList;
        itemView = (LogoTitleItemView) super.itemView;
        selectionView = itemView.selectionView;
        ViewHelper.prepare(selectionView);
        itemView.setOnClickListener(this);
    }

    public void updateSelection(TeamViewModel itemVM){
        // The icon follows the flag of the view model passed in, which may be a different instance
        // from the one bound here, provided TeamUpdateObserver matched its id.
        selectionView.setBackgroundResource(itemVM.getSelected()? R.drawable.icon_team_selected:R.drawable.icon_team_un_selected);
    }

    public void setListener(TeamSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Passes the opposite of the current flag and leaves the view model unchanged. The mark
     * changes only when updateSelection or a rebind runs. Nothing happens when getSeizePosition() is null, no
     * listener is set, or the index has no item.
     */
    @Override
    public void onClick(View v) {
        Conditions.consumeIfNonNull(getSeizePosition(), info -> {
            if (listener != null) {
                TeamViewModel teamVM = teamList.getItemSafe(info.getSourcePosition());
                if (teamVM == null) return;
                listener.onTeamSelectChanged(teamVM, !teamVM.getSelected());
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition i) {
        TeamViewModel teamVM = teamList.getItemSafe(i.getSourcePosition());
        // Assigned before the null check, so a rebind to an empty position clears the old team and
        // TeamUpdateObserver no longer redraws this row for a team it does not show.
        selectedTeam = teamVM;
        if (teamVM == null) return;
        itemView.setName(teamVM.getModel().getTitle());
        itemView.setImage(selectedTeam.getModel().getLogo());
        selectionView.setBackgroundResource(selectedTeam.getSelected()? R.drawable.icon_team_selected:R.drawable.icon_team_un_selected);
    }

    public TeamViewModel getSelectedTeam() {
        return selectedTeam;
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition i) {
    }

    /**
     * Implemented by LeagueTeamAdapter. The select argument is the state the user asks for, not
     * the state already stored.
     */
    interface TeamSelectListener {
        void onTeamSelectChanged(TeamViewModel vm, boolean select);
    }
}
