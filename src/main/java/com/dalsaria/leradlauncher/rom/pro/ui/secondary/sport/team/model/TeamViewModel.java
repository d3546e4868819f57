/*
 * Wraps a SportLeagueTeam with a selected flag that is false until set. TeamSelectViewHolder reads
 * the flag to pick the selected or unselected icon, and on a click it passes the opposite value to
 * its listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.model;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueTeam;

public class TeamViewModel extends ValueHolder<SportLeagueTeam> {
    public TeamViewModel(SportLeagueTeam model) {
        super(model);
    }

    public boolean getSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected;
}
