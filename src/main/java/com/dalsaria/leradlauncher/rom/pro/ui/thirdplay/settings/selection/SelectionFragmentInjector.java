package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection;

import dagger.MembersInjector;

public final class SelectionFragmentInjector implements MembersInjector<SelectionFragment> {
    /**
     * Fills the package-private field that initData attaches right after injection.
     */
    public static void injectPresenter(SelectionFragment instance, SelectionPresenter presenter) {
        instance.presenter = presenter;
    }
}
