/*
 * Wraps a SuggestPlayDurationEntity in a ValueHolder by passing it straight to the superclass
 * constructor, adding no fields or behaviour of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.holder;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.duration.SuggestPlayDurationEntity;

public class SuggestPlayDurationHolder extends ValueHolder<SuggestPlayDurationEntity> {
    public SuggestPlayDurationHolder(SuggestPlayDurationEntity durationItem) {
        super(durationItem);
    }
}
