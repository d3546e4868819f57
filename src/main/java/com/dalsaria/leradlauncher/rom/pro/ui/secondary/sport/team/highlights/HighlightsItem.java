/*
 * Wraps one SportTeamHighlights entity in a ValueHolder so it can be carried as a typed value,
 * adding no behavior of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.highlights;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamHighlights;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;

public class HighlightsItem extends ValueHolder<SportTeamHighlights> {
    public HighlightsItem(SportTeamHighlights item) {
        super(item);
    }
}
