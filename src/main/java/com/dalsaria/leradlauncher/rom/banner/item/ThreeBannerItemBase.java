/*
 * Abstract base for three-banner items that holds a value of type T through ValueHolder and marks
 * it as an IBaseThreeBannerItem.
 */
package com.dalsaria.leradlauncher.rom.banner.item;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseThreeBannerItem;

public abstract class ThreeBannerItemBase<T> extends ValueHolder<T> implements IBaseThreeBannerItem {

    public ThreeBannerItemBase(T value) {
        super(value);
    }

}
