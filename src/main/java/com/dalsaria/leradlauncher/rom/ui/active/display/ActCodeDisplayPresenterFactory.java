/*
 * Creates a new ActCodeDisplayPresenter on each get() from the view that viewProvider supplies.
 * The static create does the same for a given view. That view must be the activity, because the
 * presenter constructor casts it.
 */
package com.dalsaria.leradlauncher.rom.ui.active.display;

import dagger.internal.Factory;
import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class ActCodeDisplayPresenterFactory implements Factory<ActCodeDisplayPresenter> {
    public static ActCodeDisplayPresenter create(BaseView view) {
        return new ActCodeDisplayPresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public ActCodeDisplayPresenterFactory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ActCodeDisplayPresenter get() {
        return create(viewProvider.get());
    }
}
