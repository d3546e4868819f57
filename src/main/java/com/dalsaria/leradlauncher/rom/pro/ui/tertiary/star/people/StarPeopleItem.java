/*
 * Adapts a StarListItemPeople model to PeopleItemBase. The icon URL comes from the model's getPic
 * and the name from its getTitle, and getPeopleReleateMedia always returns null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.people;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListItemPeople;
import com.dalsaria.leradlauncher.rom.banner.item.PeopleItemBase;

public class StarPeopleItem extends PeopleItemBase<StarListItemPeople> {

    public StarPeopleItem(StarListItemPeople item) {
        super(item);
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
        return null;
    }
}
