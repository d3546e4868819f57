/*
 * Callbacks VipTransactionPresenter uses to push results to the VIP purchase screen: refreshed
 * user data, a pay result code, the loaded VIP offers, and a rendered pay QR code with its device
 * id.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import android.graphics.Bitmap;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.UserWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.VipTransactionWrapper;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface VipTransactionView extends BaseView {
  void onUserInfoRefreshed(UserWrapper userWrapper, boolean requestByPay);

  void showPayResult(boolean success, Integer payType);

  void onVipInfoLoaded(VipTransactionWrapper vipInfoWrappers);

  void onQrCodeLoaded(Bitmap bitmap, String deviceEid);
}
