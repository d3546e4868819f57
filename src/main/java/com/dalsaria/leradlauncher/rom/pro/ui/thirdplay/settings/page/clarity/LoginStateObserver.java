/*
 * Subscribed only when the clarity page opens logged out. On a login it re-posts the row
 * remembered by getSelectedSelection as a BitStream, as if it were picked again. Logouts and an
 * unset or out-of-range selection post nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.page.clarity;

import com.dalsaria.leard.leradlauncher.provider.login.LoginState;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.model.BitStream;

class LoginStateObserver extends RxRequestHelper<LoginState>.BaseSubscriber<LoginState> {

    final ClarityFragment fragment;

    LoginStateObserver(ClarityFragment fragment, RxRequestHelper helper) {
        helper.super();
        this.fragment = fragment;
    }

    @Override
    public void doNext(LoginState loginState) {
        if (loginState.isLogin()) {
            TextOneSelection selection = fragment.getSelectedSelection();
            if (selection != null) {
                EventBus.getInstance().post(new BitStream(selection.getCid(), selection.getTitle()));
            }
        }
    }
}
