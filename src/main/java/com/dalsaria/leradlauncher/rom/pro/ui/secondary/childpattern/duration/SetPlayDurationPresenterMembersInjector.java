package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import com.dalsaria.leradlauncher.rom.bll.api.SuggestPlayDurationApi;

import g.a;

public final class SetPlayDurationPresenterMembersInjector implements a<SetPlayDurationPresenter> {

    /**
     * Sets the package-private repository. This must run before requestSuggestedDuration is
     * called.
     */
    public static void injectDataRepository(SetPlayDurationPresenter instance, SuggestPlayDurationApi dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
