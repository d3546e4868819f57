package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.model;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IFilterItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamSeason;

/**
 * One season in a team's season filter. The season has no name of its own, so its id is shown;
 * the selected flag is kept only here.
 */
public class SeasonItem extends ValueHolder<SportTeamSeason> implements IFilterItem {
    private boolean isSelected;

    public SeasonItem(SportTeamSeason season) {
        super(season);
    }

    public SportTeamSeason getSeason() {
        return getModel();
    }

    @Override
    public String getFilterName() {
        return String.valueOf(getModel().getCid());
    }

    @Override
    public boolean getIsSelected() {
        return isSelected;
    }

    @Override
    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }
}
