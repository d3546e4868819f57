/*
 * Wraps a league team entity with a selection flag that lives only in this view model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueTeam;

public class SportLeagueTeamVM extends VM<SportLeagueTeam>{
    public SportLeagueTeamVM(@NonNull SportLeagueTeam data) {
        super(data);
    }

    /**
     * Starts false and is kept apart from the entity, so selection is lost when the VM is rebuilt.
     */
    private boolean isSelected;

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
