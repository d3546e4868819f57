/*
 * Grid adapter holding the favourite topic wrappers; it also stores the user-center view type that
 * FavoriteLayout passes in each time showList delivers a page.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.topicitem.TopicItemWrapper;

public class FavoriteAdapter extends BaseGridAdapter<TopicItemWrapper> {
    private UserCenterViewDelegate.UcViewType itemType;

    public void setViewType(UserCenterViewDelegate.UcViewType ucViewType) {
        this.itemType = ucViewType;
    }
}
