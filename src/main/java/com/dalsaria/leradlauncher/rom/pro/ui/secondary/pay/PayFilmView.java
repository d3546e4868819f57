/*
 * Callbacks PayFilmActivity implements for its presenter: film data, a QR bitmap with its URL, and
 * three pay outcomes.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import android.graphics.Bitmap;

import com.dalsaria.leradlauncher.rom.bean.PayResult;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.vm.PayFilmItem;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface PayFilmView extends BaseView {
    void showFilmData(PayFilmItem filmData);

    void showQrCode(Bitmap bitmap, String data);

    void onPaySuccess(PayResult payResult);

    void onPayCancel();

    void onPayFail();
}
