/*
 * Adapts a SportTeamPeople entity to PeopleItemBase by returning its image URL, name and about
 * text from getPeopleIconUrl, getPeopleName and getPeopleReleateMedia. A null model yields empty
 * strings for all three.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.people.item;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamPeople;
import com.dalsaria.leradlauncher.rom.banner.item.PeopleItemBase;

public class PeopleItem extends PeopleItemBase<SportTeamPeople> {
    public PeopleItem(SportTeamPeople model) {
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
