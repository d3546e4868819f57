/*
 * Wraps one UserOrder as a cargo list entry; CargoViewHolder reads it back through getModel.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.model;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;

public class UserOrderItem extends ValueHolder<UserOrder> {
    public UserOrderItem(UserOrder data) {
        super(data);
    }
}
