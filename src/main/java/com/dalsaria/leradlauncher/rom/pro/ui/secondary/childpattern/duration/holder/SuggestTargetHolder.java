/*
 * Wraps a DurationItem model in a ValueHolder, passing it unchanged to the superclass constructor
 * and adding nothing else.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.holder;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.model.DurationItem;

public class SuggestTargetHolder extends ValueHolder<DurationItem> {
    public SuggestTargetHolder(DurationItem durationItem) {
        super(durationItem);
    }
}
