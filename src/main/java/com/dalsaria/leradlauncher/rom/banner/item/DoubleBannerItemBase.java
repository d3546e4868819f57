/*
 * Abstract base for double-banner items that holds a value of type T through ValueHolder and marks
 * it as an IBaseDoubleBannerItem.
 */
package com.dalsaria.leradlauncher.rom.banner.item;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseDoubleBannerItem;

public abstract class DoubleBannerItemBase<T> extends ValueHolder<T> implements IBaseDoubleBannerItem {

    public DoubleBannerItemBase(T value) {
        super(value);
    }
}
