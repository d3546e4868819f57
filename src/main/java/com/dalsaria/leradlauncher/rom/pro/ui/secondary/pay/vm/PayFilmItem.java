/*
 * Wraps a PayFilmEntity as a ValueHolder for the pay view. isDiscounted is true only when the
 * entity's discount equals exactly 1, so 0, 2 or any other value reads as false.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.vm;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay.PayFilmEntity;

public class PayFilmItem extends ValueHolder<PayFilmEntity> {
    public PayFilmItem(PayFilmEntity model) {
        super(model);
    }

    public boolean isDiscounted() {
        return getModel().getDiscount() == 1;
    }
}
