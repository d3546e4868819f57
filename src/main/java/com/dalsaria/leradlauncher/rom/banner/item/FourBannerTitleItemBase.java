/*
 * Abstract base for four-banner title items that holds a value of type T through ValueHolder and
 * marks it as an IBaseFourBannerTitleItem.
 */
package com.dalsaria.leradlauncher.rom.banner.item;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseFourBannerTitleItem;

public abstract class FourBannerTitleItemBase<T> extends ValueHolder<T> implements IBaseFourBannerTitleItem {

    public FourBannerTitleItemBase(T value) {
        super(value);
    }

}
