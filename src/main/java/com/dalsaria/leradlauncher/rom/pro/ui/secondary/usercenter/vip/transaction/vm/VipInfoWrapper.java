/*
 * Wraps VipInfoData in a ValueHolder; TransactionInfoContainerView reads its items, rule title and
 * jump configuration through getModel.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.VipInfoData;

public class VipInfoWrapper extends ValueHolder<VipInfoData> {
    public VipInfoWrapper(VipInfoData model) {
        super(model);
    }
}
