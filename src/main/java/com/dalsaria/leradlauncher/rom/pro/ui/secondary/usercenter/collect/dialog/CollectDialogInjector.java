package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.dialog;

/**
 * Assigns the presenter field directly, so that field must stay non-private.
 */
public final class CollectDialogInjector implements g.a<CollectDialog> {
    public static void injectPresenter(CollectDialog instance, CollectPresenter presenter) {
        instance.presenter = presenter;
    }

}
