/*
 * Fills the presenter field of a CustomizeScreensaverActivity from a Dagger provider: create
 * builds the injector, injectMembers checks for null and then assigns the field, and
 * injectPresenter does the same assignment statically without the null check.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityMembersInjector implements MembersInjector<CustomizeScreensaverActivity> {

    private final Provider<CustomizeScreensaverPresenter> presenterProvider;

    public ActivityMembersInjector(Provider<CustomizeScreensaverPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CustomizeScreensaverActivity> create(Provider<CustomizeScreensaverPresenter> presenterProvider) {
        return new ActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CustomizeScreensaverActivity instance) {
        // A null activity is rejected up front, so the error names the cause instead of failing on
        // the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on every injection, so how the binding is scoped decides
            // whether activities share one presenter.
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Lets a caller inject just this field with any provider; a null instance fails here on the
     * field write.
     */
    public static void injectPresenter(CustomizeScreensaverActivity instance, Provider<CustomizeScreensaverPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
