/*
 * Adapts a user-center star record to the people-item base so shared people views can show it: the
 * icon, name and related-media text come from the record's pic, title and summary, and a view type
 * is kept alongside for the user-center view delegate.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.people;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterStarItem;
import com.dalsaria.leradlauncher.rom.banner.item.PeopleItemBase;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;

public class UserCenterPeopleItem extends PeopleItemBase<UserCenterStarItem> {

    /**
     * Null until setViewType is called; nothing in this class sets it.
     */
    private UserCenterViewDelegate.UcViewType type;

    public UserCenterPeopleItem(UserCenterStarItem data) {
        super(data);
    }

    public UserCenterViewDelegate.UcViewType getViewType() {
        return type;
    }

    public void setViewType(UserCenterViewDelegate.UcViewType type) {
        this.type = type;
    }

    @Override
    public String getPeopleIconUrl() {
        return getModel().getPic();
    }

    @Override
    public String getPeopleName() {
        return getModel().getTitle();
    }

    @Override
    public String getPeopleReleateMedia() {
        return getModel().getSummary();
    }
}
