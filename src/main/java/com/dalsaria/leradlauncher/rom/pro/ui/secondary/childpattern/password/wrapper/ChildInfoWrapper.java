/*
 * Typed ValueHolder around a ChildInfo that adds nothing beyond the base constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.wrapper;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;

public class ChildInfoWrapper extends ValueHolder<ChildInfo> {
    public ChildInfoWrapper(ChildInfo value) {
        super(value);
    }
}
