package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection;

import dagger.internal.Factory;

import framework.mvp.core.contract.view.BaseView;

public final class SelectionPresenter_Factory implements Factory<SelectionPresenter> {
    /**
     * The viewer must implement SelectionView, or the constructor's cast throws.
     */
    public static SelectionPresenter newInstance(BaseView viewer) {
        return new SelectionPresenter(viewer);
    }
}
