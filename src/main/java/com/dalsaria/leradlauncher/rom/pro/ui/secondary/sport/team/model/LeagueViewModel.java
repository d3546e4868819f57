/*
 * Wraps a SportLeague as a filter item. The filter name comes from the league's name, a plain flag
 * records whether the league is selected, and the league's TeamViewModel list is kept alongside
 * it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.model;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IFilterItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeague;

import java.util.ArrayList;
import java.util.List;

public class LeagueViewModel extends ValueHolder<SportLeague> implements IFilterItem {
    private List<TeamViewModel> teamVMList;

    public LeagueViewModel(SportLeague t) {
        super(t);
    }

    public List<TeamViewModel> getTeamViewModelList() {
        // Creates the list on first read, so callers never get null, even after
        // setTeamViewModelList(null). The same mutable list is returned each time, so anything
        // callers add is kept.
        if (teamVMList == null) {
            teamVMList = new ArrayList<>();
        }
        return teamVMList;
    }

    public void setTeamViewModelList(List<TeamViewModel> teamVMList) {
        this.teamVMList = teamVMList;
    }

    @Override
    public String getFilterName() {
        return getModel().getName();
    }

    @Override
    public boolean getIsSelected() {
        return isSelected;
    }

    @Override
    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected;
}
