/*
 * Dagger members injector that sets the dialog's package-private presenter field, fetching a
 * presenter from presenterProvider on every injectMembers call; the dialog's onCreate relies on
 * this having run before attachView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SetPlayDurationDialogMembersInjector implements MembersInjector<SetPlayDurationDialog> {

    public static void injectPresenter(SetPlayDurationDialog instance, SetPlayDurationPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<SetPlayDurationPresenter> presenterProvider;

    public SetPlayDurationDialogMembersInjector(Provider<SetPlayDurationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SetPlayDurationDialog instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
