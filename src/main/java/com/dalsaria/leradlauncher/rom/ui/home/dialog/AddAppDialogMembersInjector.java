/*
 * A Dagger members injector for AddAppDialog: injectMembers asks the provider for a presenter and
 * writes it straight into the dialog's package-private field, which AddAppDialog.onCreate uses
 * right after calling inject.
 */
package com.dalsaria.leradlauncher.rom.ui.home.dialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddAppDialogMembersInjector implements MembersInjector<AddAppDialog> {
    public static void injectPresenter(AddAppDialog instance, ShortcutPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<ShortcutPresenter> presenterProvider;

    public AddAppDialogMembersInjector(Provider<ShortcutPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AddAppDialog instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
