/*
 * Holds one user VIP info record for the user-center screen, adding no state or behavior beyond
 * the ValueHolder it extends.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipInfo;

/**
 * Vip信息
 */
public class VipInfoData2 extends ValueHolder<UserVipInfo> {
  public VipInfoData2(UserVipInfo model) {
    super(model);
  }
}
