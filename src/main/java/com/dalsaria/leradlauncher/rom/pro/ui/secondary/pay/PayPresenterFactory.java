/*
 * Dagger factory that builds a PayPresenter from a provided BaseView. The presenter's API fields
 * are filled separately by PayPresenterMembersInjector.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

// 依赖注入
public final class PayPresenterFactory implements Factory<PayPresenter> {

    public static PayPresenter newInstance(BaseView baseView) {
        return new PayPresenter(baseView);
    }

    private final Provider<BaseView> baseViewProvider;

    public PayPresenterFactory(Provider<BaseView> baseViewProvider) {
        this.baseViewProvider = baseViewProvider;
    }

    @Override
    public PayPresenter get() {
        // Each get() call creates a new presenter; nothing is cached.
        return newInstance(baseViewProvider.get());
    }
}
