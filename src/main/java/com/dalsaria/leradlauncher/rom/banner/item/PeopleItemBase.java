/*
 * Abstract base for people items that holds a value of type T through ValueHolder and marks it as
 * an IBasePeopleItem.
 */
package com.dalsaria.leradlauncher.rom.banner.item;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBasePeopleItem;

public abstract class PeopleItemBase<T> extends ValueHolder<T> implements IBasePeopleItem {

    public PeopleItemBase(T value) {
        super(value);
    }

}
