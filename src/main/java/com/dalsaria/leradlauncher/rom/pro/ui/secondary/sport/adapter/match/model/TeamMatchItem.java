/*
 * Wraps a SportTeamMatch so that reservation code can treat it as a SportMatchCommunity. The match
 * id is read from the wrapped model's id field. The reserve status is read from, and written back
 * to, the model's subscribe field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.match.model;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.community.SportMatchCommunity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportTeamMatch;

public class TeamMatchItem extends ValueHolder<SportTeamMatch> implements SportMatchCommunity {
    public TeamMatchItem(SportTeamMatch model) {
        super(model);
    }

    @Override
    public int getSportMatchId() {
        return getModel().getId();
    }

    @Override
    public int getSportMatchReserveStatus() {
        return getModel().getSubscribe();
    }

    @Override
    public void setSportMatchReserveStatus(int reserveStatus) {
        getModel().setSubscribe(reserveStatus);
    }
}
