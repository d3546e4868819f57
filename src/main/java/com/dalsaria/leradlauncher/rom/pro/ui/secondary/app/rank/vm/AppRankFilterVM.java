package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.rank.AppRankType;

/**
 * View model for one ranking type offered as a filter, adding a selected flag that callers toggle;
 * it starts false.
 */
public class AppRankFilterVM extends VM<AppRankType> {


    private boolean selected;

    public AppRankFilterVM(@NonNull AppRankType data) {
        super(data);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
