/*
 * Bus subscriber that the password screen registers for PasswordConfig events; it finishes its
 * activity on type 3 and ignores every other type.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.model.PasswordConfig;

class PasswordConfigSubscriber extends RxRequestHelper<PasswordConfig>.BaseSubscriber<PasswordConfig> {

    final ChildPassWordActivity activity;

    PasswordConfigSubscriber(ChildPassWordActivity activity, RxRequestHelper<PasswordConfig> helper) {
        // helper.super() is the Java syntax for constructing an inner class of RxRequestHelper
        // with helper as its enclosing instance.
        helper.super();
        this.activity = activity;
    }

    @Override
    public void doNext(PasswordConfig config) {
        if (config.getType() == 3) {
            activity.finish();
        }
    }
}
