/*
 * Immutable event that carries one TeamViewModel. TeamUpdateObserver receives it from the EventBus
 * and redraws the icon of each holder bound to a team with the same model id.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.event;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.model.TeamViewModel;

import java.io.Serializable;

public class TeamUpdateEvent implements Serializable {
    private final TeamViewModel sportLeagueTeamVM;

    public TeamUpdateEvent(TeamViewModel sportLeagueTeamVM) {
        this.sportLeagueTeamVM = sportLeagueTeamVM;
    }

    public TeamViewModel getTeamViewModel() {
        return sportLeagueTeamVM;
    }
}
