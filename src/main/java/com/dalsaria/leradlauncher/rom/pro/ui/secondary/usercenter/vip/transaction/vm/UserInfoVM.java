/*
 * Wraps a non-null User in the VM base class, adding no state or behavior of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;

public class UserInfoVM extends VM<User> {

    public UserInfoVM(@NonNull User user) {
        super(user);
    }

}
