/*
 * Dagger members injector that sets the presenter's package-private dataRepository from its
 * provider, asking the provider on every injectMembers call. It must run before
 * requestSuggestedDuration, which reads that field without a null check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import com.dalsaria.leradlauncher.rom.bll.api.SuggestPlayDurationApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SetPlayDurationPresenterMembersInjector implements MembersInjector<SetPlayDurationPresenter> {

    public static void injectDataRepository(SetPlayDurationPresenter instance, SuggestPlayDurationApi dataRepository) {
        instance.dataRepository = dataRepository;
    }

    private final Provider<SuggestPlayDurationApi> dataRepositoryProvider;

    public SetPlayDurationPresenterMembersInjector(Provider<SuggestPlayDurationApi> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public void injectMembers(SetPlayDurationPresenter instance) {
        injectDataRepository(instance, dataRepositoryProvider.get());
    }
}
