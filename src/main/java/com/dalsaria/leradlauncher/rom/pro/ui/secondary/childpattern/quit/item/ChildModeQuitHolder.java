/*
 * Wraps a ChildModeQuitData in a ValueHolder by handing it straight to the superclass constructor,
 * adding no state or behaviour of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.item;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.childmode.ChildModeQuitData;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;

public class ChildModeQuitHolder extends ValueHolder<ChildModeQuitData> {
    public ChildModeQuitHolder(ChildModeQuitData childModeQuitData) {
        super(childModeQuitData);
    }
}
