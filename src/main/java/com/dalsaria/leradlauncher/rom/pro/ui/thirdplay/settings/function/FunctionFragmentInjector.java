package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function;

import dagger.MembersInjector;

public final class FunctionFragmentInjector implements MembersInjector<FunctionFragment> {
    /**
     * Fills the package-private field that initData attaches right after injection.
     */
    public static void injectPresenter(FunctionFragment instance, FunctionPresenter presenter) {
        instance.presenter = presenter;
    }
}
