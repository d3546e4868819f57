/*
 * Wraps a non-null UserVipInfo in the VM base class, adding no fields or methods of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipInfo;

public class UserCenterVipInfoVM extends VM<UserVipInfo> {

    public UserCenterVipInfoVM(@NonNull UserVipInfo userVipInfo) {
        super(userVipInfo);
    }
}
