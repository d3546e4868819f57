package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.vm;

import androidx.annotation.h0;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;

/**
 * Wraps one UserOrder as a list item and adds nothing to VM.
 */
public class CargoSecondaryDrawerMenuItemVM extends VM<UserOrder> {
    public CargoSecondaryDrawerMenuItemVM(@h0 UserOrder order) {
        super(order);
    }
}
