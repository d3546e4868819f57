/*
 * Fills the presenter's activeService field from serviceProvider. injectMembers gets a repository
 * and passes it to the static injectService. This must run before activate, which calls
 * activeService with no null check.
 */
package com.dalsaria.leradlauncher.rom.ui.active.display;

import com.dalsaria.leradlauncher.rom.bll.api.ActivePayRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActCodeDisplayPresenterMembersInjector implements MembersInjector<ActCodeDisplayPresenter> {
    public static void injectService(ActCodeDisplayPresenter instance, ActivePayRepository service) {
        instance.activeService = service;
    }

    private final Provider<ActivePayRepository> serviceProvider;

    public ActCodeDisplayPresenterMembersInjector(Provider<ActivePayRepository> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public void injectMembers(ActCodeDisplayPresenter instance) {
        injectService(instance, serviceProvider.get());
    }
}
