/*
 * For each TeamUpdateEvent, scans every holder the adapter has created and redraws the selection
 * icon of those bound to a team whose model id equals the event team's id.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.select;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.event.TeamUpdateEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.model.TeamViewModel;

class TeamUpdateObserver extends RxRequestHelper<TeamUpdateEvent>.BaseSubscriber<TeamUpdateEvent>{
    final LeagueTeamAdapter adapter;

     TeamUpdateObserver( LeagueTeamAdapter adapter,  RxRequestHelper helper) {
         // Qualified super call: BaseSubscriber is an inner class of RxRequestHelper, so it needs
         // the helper instance as its enclosing object.
         helper.super();
        this.adapter = adapter;
    }

    @Override
    public void doNext(TeamUpdateEvent data) {
        TeamViewModel teamVM = data.getTeamViewModel();
        for (TeamSelectViewHolder holder : adapter.itemHolders) {
            if (holder.getSelectedTeam() != null && holder.getSelectedTeam().getModel().getId() == teamVM.getModel().getId()) {
                holder.updateSelection(teamVM);
            }
        }
    }
}
