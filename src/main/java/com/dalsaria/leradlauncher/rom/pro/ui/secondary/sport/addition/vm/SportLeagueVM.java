/*
 * Wraps a league as a selectable filter item that also holds the view models of its teams. The
 * filter label is the league name, and selection is kept here, not in the entity.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IFilterItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeague;

import java.util.ArrayList;
import java.util.List;

public class SportLeagueVM extends VM<SportLeague> implements IFilterItem {
    public SportLeagueVM(@NonNull SportLeague data) {
        super(data);
    }

    private List<SportLeagueTeamVM> teamVMList;

    private boolean isSelected;

    /**
     * Passing null clears the list, and the next getTeamVMList call then gives a fresh empty list.
     */
    public void setTeamVMList(List<SportLeagueTeamVM> teamVMList) {
        this.teamVMList = teamVMList;
    }

    /**
     * Creates the list on first use, so this never returns null. It hands back the stored list
     * itself, so items a caller adds stay with this league.
     */
    public List<SportLeagueTeamVM> getTeamVMList() {
        if (teamVMList == null) {
            teamVMList = new ArrayList<>();
        }
        return teamVMList;
    }

    @Override
    public String getFilterName() {
        return getModel().getName();
    }

    /**
     * Backs the filter interface's selection with a field that starts false.
     */
    @Override
    public boolean getIsSelected() {
        return isSelected;
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
