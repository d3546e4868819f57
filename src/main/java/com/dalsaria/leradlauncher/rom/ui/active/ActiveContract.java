/*
 * Defines the contract between the activation screen's presenter and its view. The presenter
 * queries activation status, creates orders, redeems activation codes and loads purchase options.
 * The view receives a QR code bitmap, a purchase view model, payment results and a request to
 * close.
 */
package com.dalsaria.leradlauncher.rom.ui.active;

import android.graphics.Bitmap;

import com.dalsaria.leradlauncher.rom.bean.ActivePayResult;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.UserInfoVM;
import com.dalsaria.leradlauncher.rom.ui.active.view.ActivePurchaseVM;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

/**
 * Final and holding only nested interfaces. Both interfaces are package-private, so only this
 * package can refer to or implement them.
 */
public final class ActiveContract {

    interface ActivePresenter extends FilmDetailPresenterContract {


        /**
         * 查询用户激活状态
         */
        void queryActiveStatus(long userSession, boolean immediate, boolean immediateRefresh);

        void createOrder(int gid, int itemId, String payUrl);

        void activateWithCode(String activeCode);

        /**
         * 拉取购买
         */
        void loadPurchaseList();
    }

    interface ActiveView extends BaseView {

        void onQrCodeReady(Bitmap bitmap, String authid);

        void showPurchaseView(ActivePurchaseVM vm);

        /**
         * 支付结果
         */
        void onPayResult(boolean success, ActivePayResult str);

        /**
         * 支付结果返回
         */
        void onVipPurchaseResult(UserInfoVM userInfo, boolean success);

        /**
         * 是否关闭页面
         */
         void onFinishRequested(Boolean finish);


    }
}
