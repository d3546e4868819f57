/*
 * Adapts a StarListItemPeople entity to the people view-model contract of BasePeopleVM. The icon
 * URL is the entity's pic and the name is its title.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListItemPeople;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BasePeopleVM;

public class StarListItemVM extends BasePeopleVM<StarListItemPeople> {

    public StarListItemVM(@NonNull StarListItemPeople starListItemPeople) {
        super(starListItemPeople);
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
        // Star entries supply no related media, so callers always get null and must handle it.
        return null;
    }
}
