/*
 * Callbacks LoginPresenter uses to report a QR code, a login and a logout; UserLoginActivity
 * implements them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.user;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leradlauncher.rom.bean.LoginQrEntity;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface UserLoginView extends BaseView {
    void onLoginSuccess(User user);

    void onLogoutResult(boolean success);

    void onQrCodeReady(LoginQrEntity loginQrEntity);
}
