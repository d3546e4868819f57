/*
 * Adapts a sport team person entity to the shared people view model, so a common people row can
 * show its image, name and about text.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.people.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamPeople;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BasePeopleVM;

public class SportTeamPeopleVM extends BasePeopleVM<SportTeamPeople> {
    public SportTeamPeopleVM(@NonNull SportTeamPeople data) {
        super(data);
    }

    /**
     * Each getter returns an empty string when there is no model, so views get "" rather than a
     * null.
     */
    @Override
    public String getPeopleIconUrl() {
        return getModel() == null ? "" : getModel().getImageUrl();
    }

    @Override
    public String getPeopleName() {
        return getModel() == null ? "" : getModel().getName();
    }

    /**
     * The related-media line is filled from the entity's about text.
     */
    @Override
    public String getPeopleReleateMedia() {
        return getModel() == null ? "" : getModel().getAbout();
    }
}
