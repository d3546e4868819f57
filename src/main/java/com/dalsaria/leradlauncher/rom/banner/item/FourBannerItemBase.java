/*
 * Abstract base for four-banner items that holds a value of type T through ValueHolder and marks
 * it as an IBaseFourBannerItem.
 */
package com.dalsaria.leradlauncher.rom.banner.item;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseFourBannerItem;

public abstract class FourBannerItemBase<T> extends ValueHolder<T> implements IBaseFourBannerItem {

    public FourBannerItemBase(T value) {
        super(value);
    }

}
