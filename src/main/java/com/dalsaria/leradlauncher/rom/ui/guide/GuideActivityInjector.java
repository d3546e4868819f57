/*
 * Dagger members injector that sets GuideActivity.presenter from a Provider and calls get once per
 * injection. The static helper assigns a given presenter directly.
 */
package com.dalsaria.leradlauncher.rom.ui.guide;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuideActivityInjector implements MembersInjector<GuideActivity> {
    public static void injectPresenter(GuideActivity instance, GuidePresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<GuidePresenter> presenterProvider;

    public GuideActivityInjector(Provider<GuidePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(GuideActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
