package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite;

@SuppressWarnings("unchecked")
public final class OptionsDialogMembersInjector implements g.a<OptionsDialog> {

    /**
     * Sets the package-private presenter field that the dialog's favourite action calls.
     */
    public static void injectPresenter(OptionsDialog instance, FavoritePresenter presenter) {
        instance.presenter = presenter;
    }
}
