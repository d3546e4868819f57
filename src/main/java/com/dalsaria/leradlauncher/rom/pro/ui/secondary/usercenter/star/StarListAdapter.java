/*
 * Holds the user-center star list and remembers the view type it was last given, and refocusChild
 * simply hands that stored type back rather than moving any focus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.star;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusAwareListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate.UcViewType;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.actor.vm.UserCenterStarVM;

public class StarListAdapter extends FocusAwareListAdapter<UserCenterStarVM> {
    private UcViewType viewType;

     public void setViewType(UcViewType viewType) {
        this.viewType = viewType;
    }

    public UcViewType refocusChild() {
        return viewType;
    }
}
