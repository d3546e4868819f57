/*
 * Wraps one SportFeedItemWithInnerType in a ValueHolder so the feed adapters can hold it. getSize
 * reports the item's inner type rather than a dimension.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.wrapper;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemInnerType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemWithInnerType;

public class SportFeedWrapper extends ValueHolder<SportFeedItemWithInnerType> {

    public SportFeedWrapper(SportFeedItemWithInnerType model) {
        super(model);
    }

    // The item's inner type, falling back to UNKNOWN.
    @Override
    public int getSize() {
        // The model must be non-null, because getInnerType is called on it directly.
        return ((getModel().getInnerType(SportFeedItemInnerType.UNKNOWN.getType())));
    }
}
