package com.dalsaria.leradlauncher.rom.ui.setting;

import dagger.internal.b;

import f.c.a.a.c.a;

public final class SettingPresenter_Factory implements b<SettingPresenter> {
    /**
     * Builds a new SettingPresenter around the given viewer on every call.
     */
    public static SettingPresenter newInstance(a viewer) {
        return new SettingPresenter(viewer);
    }
}
