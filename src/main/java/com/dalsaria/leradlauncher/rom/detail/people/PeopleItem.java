/*
 * Adapts a MediaDetailPeople model to the PeopleItemBase accessors: the icon URL comes from the
 * header image and the name from the model's name, while related media always returns null.
 */
package com.dalsaria.leradlauncher.rom.detail.people;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailPeople;
import com.dalsaria.leradlauncher.rom.banner.item.PeopleItemBase;

public class PeopleItem extends PeopleItemBase<MediaDetailPeople> {

    public PeopleItem(MediaDetailPeople model) {
        super(model);
    }

    @Override
    public String getPeopleIconUrl() {
        return getModel().getHeaderImg();
    }

    @Override
    public String getPeopleName() {
        return getModel().getName();
    }

    @Override
    public String getPeopleReleateMedia() {
        return null;
    }
}
