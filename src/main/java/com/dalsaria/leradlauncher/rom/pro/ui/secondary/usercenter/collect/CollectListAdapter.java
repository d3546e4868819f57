/*
 * Grid adapter for collected people items. It also keeps the current user-center view type, which
 * CollectView sets on each showList call alongside the new data.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.people.UserCenterPeopleItem;

public class CollectListAdapter extends BaseGridAdapter<UserCenterPeopleItem> {
    private UserCenterViewDelegate.UcViewType viewType;

    public void setViewType(UserCenterViewDelegate.UcViewType viewType) {
        this.viewType = viewType;
    }
}
