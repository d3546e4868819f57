/*
 * On every LoginState event, asks the fragment's presenter to refresh home data with flags false
 * and true, then redraw the rows on completion. The fragment re-injects its dependencies just
 * before this runs.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.login.LoginState;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class SettingsChangeObserver extends RxRequestHelper<LoginState>.BaseSubscriber<LoginState> {
    final MainFragment fragment;

    SettingsChangeObserver(MainFragment fragment, RxRequestHelper<LoginState> helper) {
        helper.super();
        this.fragment = fragment;
    }

    @Override
    public void doNext(LoginState account) {
        fragment.presenter2.refreshHome(false, true, () -> fragment.refreshRows());
    }
}
