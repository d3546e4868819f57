package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting;

import g.a;

/**
 * Sets mPresenter directly, which is why that field is not private.
 */
public final class ParentSettingActivityInjector implements a<ParentSettingActivity> {
    public static void injectPresenter(ParentSettingActivity instance, ParentSettingPresenter parentSettingPresenter) {
        instance.mPresenter = parentSettingPresenter;
    }
}
