/*
 * Fills a RomActiveActivity's presenter field with a value from the RomActivePresenter provider.
 * The instance method rejects null targets, while the static helper does the same assignment with
 * a provider the caller passes in.
 */
package com.dalsaria.leradlauncher.rom.ui.active;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RomActiveActivity_MembersInjector implements MembersInjector<RomActiveActivity> {
    private final Provider<RomActivePresenter> presenterProvider;

    public RomActiveActivity_MembersInjector(Provider<RomActivePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RomActiveActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<RomActiveActivity> create(Provider<RomActivePresenter> presenterProvider) {
        return new RomActiveActivity_MembersInjector(presenterProvider);
    }

    /**
     * Has no null check, so a null instance fails with a plain NullPointerException at the field
     * write.
     */
    public static void injectMembers(RomActiveActivity instance, Provider<RomActivePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
