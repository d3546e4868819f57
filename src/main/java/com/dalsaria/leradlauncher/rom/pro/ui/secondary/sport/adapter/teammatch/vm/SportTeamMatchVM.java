/*
 * Exposes a team match entity through the match-community interface, so reservation code can read
 * and change a match's id and subscription state.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.teammatch.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.community.SportMatchCommunity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportTeamMatch;

public class SportTeamMatchVM extends VM<SportTeamMatch> implements SportMatchCommunity {
    public SportTeamMatchVM(@NonNull SportTeamMatch data) {
        super(data);
    }

    @Override
    public int getSportMatchId() {
        return getModel().getId();
    }

    /**
     * Reserve status is the model's subscribe value, so reads and writes go straight to the
     * wrapped entity.
     */
    @Override
    public int getSportMatchReserveStatus() {
        return getModel().getSubscribe();
    }

    /**
     * Writing here changes the shared model object itself, so any other holder of this entity sees
     * the new status.
     */
    @Override
    public void setSportMatchReserveStatus(int status) {
        getModel().setSubscribe(status);
    }
}
