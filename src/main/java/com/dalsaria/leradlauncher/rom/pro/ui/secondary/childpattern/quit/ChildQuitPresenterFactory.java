/*
 * Creates a new ChildQuitPresenter on each get call from the view the provider returns;
 * newInstance builds one directly for callers that already hold a view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class ChildQuitPresenterFactory implements Factory<ChildQuitPresenter> {
    public static ChildQuitPresenter newInstance(BaseView view) {
        return new ChildQuitPresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public ChildQuitPresenterFactory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ChildQuitPresenter get() {
        return newInstance(viewProvider.get());
    }
}
