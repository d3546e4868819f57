/*
 * A view model that adapts a SportBannerPeople entity to PeopleItemBase's display getters. It maps
 * the image URL to the icon, the name to the name and the about text to related media. Each getter
 * returns an empty string when no model is set.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.people.vm;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerPeople;
import com.dalsaria.leradlauncher.rom.banner.item.PeopleItemBase;

public class BannerPeopleItem extends PeopleItemBase<SportBannerPeople> {
    public BannerPeopleItem(SportBannerPeople model) {
        super(model);
    }

    @Override
    public String getPeopleIconUrl() {
        return getModel() == null ? "" : getModel().getImageUrl();
    }

    @Override
    public String getPeopleName() {
        return getModel() == null ? "" : getModel().getName();
    }

    @Override
    public String getPeopleReleateMedia() {
        return getModel() == null ? "" : getModel().getAbout();
    }
}
