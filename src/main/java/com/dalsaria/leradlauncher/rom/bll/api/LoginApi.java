/*
 * Declares two Observable calls: one yields a LoginQrEntity from a device id, the other a User
 * from a code; both also pass telephone and imei strings.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leradlauncher.rom.bean.LoginQrEntity;

import io.reactivex.Observable;

public interface LoginApi {

    Observable<LoginQrEntity> getLoginQr(String deviceId, String telephone, String imei);

    Observable<User> loginWithCode(String code, String telephone, String imei);
}
