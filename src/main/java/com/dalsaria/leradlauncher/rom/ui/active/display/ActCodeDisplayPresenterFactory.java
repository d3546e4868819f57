package com.dalsaria.leradlauncher.rom.ui.active.display;

import dagger.internal.Factory;
import mvp.core.arch.base.view.BaseView;

public final class ActCodeDisplayPresenterFactory implements Factory<ActCodeDisplayPresenter> {
    /**
     * Only the view is set here; activeService is assigned separately by the members injector.
     */
    public static ActCodeDisplayPresenter create(BaseView view) {
        return new ActCodeDisplayPresenter(view);
    }
}
