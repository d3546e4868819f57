/*
 * Wraps an ActivePurchase in a ValueHolder so it can be passed to
 * ActivePurchaseContainerView.setData, which reads it back through getModel() to get the item
 * list.
 */
package com.dalsaria.leradlauncher.rom.ui.active.view;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leradlauncher.rom.bean.ActivePurchase;

public class ActivePurchaseWrapper extends ValueHolder<ActivePurchase> {
    public ActivePurchaseWrapper(ActivePurchase vm) {
        super(vm);
    }
}
