/*
 * Dagger factory whose get builds a new presenter around the view from viewProvider on every call;
 * newInstance builds one from a given view. It leaves dataRepository unset, which the presenter's
 * members injector fills in.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class SetPlayDurationPresenterFactory implements dagger.internal.Factory<SetPlayDurationPresenter> {
    public static SetPlayDurationPresenter newInstance(BaseView view) {
        return new SetPlayDurationPresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public SetPlayDurationPresenterFactory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public SetPlayDurationPresenter get() {
        return newInstance(viewProvider.get());
    }
}
