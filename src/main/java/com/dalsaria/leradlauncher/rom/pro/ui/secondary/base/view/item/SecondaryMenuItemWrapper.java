/*
 * Wraps a BaseSecondaryMenuItem in a ValueHolder. It reports the item's type as its size and can
 * turn the item into a team view model built from its id.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.BaseSecondaryMenuItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueTeam;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.model.TeamViewModel;

public class SecondaryMenuItemWrapper extends ValueHolder<BaseSecondaryMenuItem> {
    public SecondaryMenuItemWrapper(BaseSecondaryMenuItem model) {
        super(model);
    }

    /**
     * The value returned as size is the item's type number.
     */
    @Override
    public int getSize() {
        return getModel().getItemType();
    }

    /**
     * Only the item id goes into the new SportLeagueTeam; a new object is made on every call.
     */
    public TeamViewModel toLeagueTeamItem() {
        return new TeamViewModel(new SportLeagueTeam(getModel().getItemId()));
    }


}
