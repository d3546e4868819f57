/*
 * Bus subscriber that opens the parent settings screen for PasswordConfig events whose launcher
 * tag is ChildVideoEntranceAdapter's simple name.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ui.banner;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.model.PasswordConfig;

class PasswordCheckCallback extends RxRequestHelper<PasswordConfig>.BaseSubscriber<PasswordConfig> {

    final ChildVideoEntranceAdapter adapter;

    PasswordCheckCallback(ChildVideoEntranceAdapter adapter, RxRequestHelper<PasswordConfig> helper) {
        // Qualified superclass constructor call: BaseSubscriber is an inner class, so the helper
        // becomes its enclosing instance.
        helper.super();
        this.adapter = adapter;
    }

    @Override
    public void doNext(PasswordConfig config) {
        // A null launcher tag fails the equals test, so such events are ignored.
        if (ChildVideoEntranceAdapter.class.getSimpleName().equals(config.getLauncherTag())) {
            ParentSettingActivity.start(adapter.context);
        }
    }
}
