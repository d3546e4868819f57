/*
 * Creates PayPresenter instances for injection; each get call takes a BaseView from the provider
 * and passes it through newInstance to the package-private constructor.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
    public static PayPresenter newInstance(BaseView view) {
        return new PayPresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public PayPresenter_Factory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public PayPresenter get() {
        return newInstance(viewProvider.get());
    }
}
