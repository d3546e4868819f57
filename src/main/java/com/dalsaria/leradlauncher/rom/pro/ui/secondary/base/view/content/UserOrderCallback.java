/*
 * Notifies that a user order changed at a given list position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.content;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;

public interface UserOrderCallback {
    void onOrderChanged(UserOrder userOrder, int position);
}
