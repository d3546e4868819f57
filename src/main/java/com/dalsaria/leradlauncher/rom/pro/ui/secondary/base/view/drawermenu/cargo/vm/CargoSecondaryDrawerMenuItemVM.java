/*
 * Wraps a non-null UserOrder in a VM so an order can sit in VM-based lists; nothing is added
 * beyond the base constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;

public class CargoSecondaryDrawerMenuItemVM extends VM<UserOrder> {
    public CargoSecondaryDrawerMenuItemVM(@NonNull UserOrder order) {
        super(order);
    }
}
