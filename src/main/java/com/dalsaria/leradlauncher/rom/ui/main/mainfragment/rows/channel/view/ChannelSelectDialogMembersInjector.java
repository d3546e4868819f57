package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcutpresenter.HomeShortcutPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChannelSelectDialogMembersInjector implements MembersInjector<ChannelSelectDialog> {

    /**
     * Sets the package-private presenter field that loads and saves the dialog's shortcuts.
     */
    public static void injectPresenter(ChannelSelectDialog instance, HomeShortcutPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<HomeShortcutPresenter> presenterProvider;

    public ChannelSelectDialogMembersInjector(Provider<HomeShortcutPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ChannelSelectDialog instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
