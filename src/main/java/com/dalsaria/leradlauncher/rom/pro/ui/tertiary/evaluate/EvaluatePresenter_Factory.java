package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate;

import dagger.internal.b;

import mvp.core.base.contract.view.BaseView;

public final class EvaluatePresenter_Factory implements b<EvaluatePresenter> {

    /**
     * The view must be an EvaluateDetailView, because the constructor casts it.
     */
    public static EvaluatePresenter create(BaseView view) {
        return new EvaluatePresenter(view);
    }

}
