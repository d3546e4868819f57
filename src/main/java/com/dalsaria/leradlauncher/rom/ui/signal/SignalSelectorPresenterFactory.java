/*
 * Builds a SignalSelectorPresenter from a BaseView. get pulls the view from its provider on every
 * call and passes it to the static create, so each get yields a new presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.signal;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class SignalSelectorPresenterFactory implements Factory<SignalSelectorPresenter> {

    public static SignalSelectorPresenter create(BaseView v) {
        return new SignalSelectorPresenter(v);
    }

    private final Provider<BaseView> vProvider;

    public SignalSelectorPresenterFactory(Provider<BaseView> vProvider) {
        this.vProvider = vProvider;
    }

    @Override
    public SignalSelectorPresenter get() {
        return create(vProvider.get());
    }
}
