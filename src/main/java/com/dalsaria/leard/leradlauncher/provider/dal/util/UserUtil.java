/*
 * Reads facts about the current user from the user cache held by the ProviderApplication
 * singleton. isVip checks the user's membership list for one specific entry.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipDalsaria;
import com.dalsaria.xfunc.collection.search.Finders;

import java.util.List;

public class UserUtil {

  public static User getCurrentUser() {
    return ProviderApplication.INSTANCE
        .getUserCache()
        .getCurrentUser();
  }

  public static int getLauncherMode2() {
    User user = getCurrentUser();
    return user.getLauncherMode();
  }

  public static long getUserId2() {
    return getCurrentUser().getUserId();
  }

  /**
   * 用户是否已经登录
   */
  public static boolean isLogin2() {
    return getCurrentUser().isLogin();
  }

  /**
   * 判断是否为付费用户
   */
  public static boolean isVip() {
    List<VipDalsaria> vips = getCurrentUser().getVips();
    // A user with no membership list is not treated as VIP.
    if (vips == null) return false;

    // Finders.find gets the key 1 and a predicate comparing it with each entry's id, so it looks
    // for the membership entry whose id is 1.
    VipDalsaria vipDalsaria = Finders.find(1, vips, (aInteger, vipDalsaria1) -> aInteger.intValue() == vipDalsaria1.getId());

    if (vipDalsaria == null) return false;

    // Only status 1 on that entry counts; any other status returns false.
    return vipDalsaria.getStatus() == 1;
  }
}
