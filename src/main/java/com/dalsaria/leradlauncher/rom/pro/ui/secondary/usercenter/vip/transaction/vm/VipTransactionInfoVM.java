/*
 * Wraps a non-null VipInfoData in the VM base class so it can be handled like other view models;
 * it adds nothing else.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.VipInfoData;

public class VipTransactionInfoVM extends VM<VipInfoData> {

    public VipTransactionInfoVM(@NonNull VipInfoData vipInfoData) {
        super(vipInfoData);
    }
}
