/*
 * Grid adapter over FilmItemViewModel items that also keeps the view type that
 * UserCenterListView.showList hands it on every call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.FilmItemViewModel;

public class UserCenterListAdapter extends BaseGridAdapter<FilmItemViewModel> {
    private UserCenterViewDelegate.UcViewType viewType;

    public void setViewType(UserCenterViewDelegate.UcViewType viewType) {
        this.viewType = viewType;
    }
}
