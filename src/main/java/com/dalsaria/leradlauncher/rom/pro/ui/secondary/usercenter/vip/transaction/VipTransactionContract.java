/*
 * Declares the MVP contract for the VIP transaction screen. The presenter refreshes user info,
 * fetches user VIPs for an id with two flags, and creates pay orders. The view receives the loaded
 * VipTransactionVM and UserInfoVM, a QR code bitmap with its URL, and pay dialog requests.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import android.graphics.Bitmap;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.UserInfoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.VipTransactionVM;

public interface VipTransactionContract {
    interface Presenter2 extends com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {


        void refreshUserInfo();

        void fetchUserVips(long id,boolean checkChanged, boolean defaultCheck);

        void createPayOrder(int vipType,int vipPullId,String orderUrl);

    }

    interface View2 extends com.dalsaria.mvparchitecture.viewer.BaseView {

        void onVipTransactionLoaded(VipTransactionVM vipTransactionVM);

        void onUserInfoLoaded(UserInfoVM userInfoVM, boolean isPolling);

        void showQrCode(Bitmap bitmap,String qrUrl );
        /**
         * payWay is a boxed Integer, so callers may pass null, and implementations must handle
         * that before unboxing.
         */
        void showPayDialog(boolean isReedem,Integer payWay );

    }

}
