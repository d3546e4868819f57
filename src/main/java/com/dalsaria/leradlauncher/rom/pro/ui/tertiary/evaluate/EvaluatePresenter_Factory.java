/*
 * Dagger factory that builds an EvaluatePresenter from the BaseView its provider supplies; the
 * static create builds one without a factory instance. The repository is not set here, and the
 * members injector fills it in.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class EvaluatePresenter_Factory implements Factory<EvaluatePresenter> {

    public static EvaluatePresenter create(BaseView view) {
        return new EvaluatePresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public EvaluatePresenter_Factory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public EvaluatePresenter get() {
        return create(viewProvider.get());
    }
}
