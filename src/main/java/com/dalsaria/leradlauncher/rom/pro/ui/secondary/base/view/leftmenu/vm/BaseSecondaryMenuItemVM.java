/*
 * Wraps a non-null BaseSecondaryMenuItem as a list view model, taking its view type from the item
 * and able to turn the item into a sport league team view model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.BaseSecondaryMenuItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueTeam;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm.SportLeagueTeamVM;

public class BaseSecondaryMenuItemVM extends VM<BaseSecondaryMenuItem> {
    public BaseSecondaryMenuItemVM(@NonNull BaseSecondaryMenuItem item) {
        super(item);
    }

    @Override
    public int getViewType() {
        // The view type is the model's own item type, passed through unchanged.
        return getModel().getItemType();
    }

    public SportLeagueTeamVM toSportLeagueTeamVM() {
        // Only the item id carries over, and every call builds a fresh SportLeagueTeam and a new
        // VM.
        return new SportLeagueTeamVM(new SportLeagueTeam(getModel().getItemId()));
    }
}
