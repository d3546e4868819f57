/*
 * Dagger members injector for ChildRecentActivity: injectMembers takes a RecentPresenter from its
 * provider and writes it into the activity's package-private presenter field through the static
 * injectPresenter helper.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecentActivityInjector implements MembersInjector<ChildRecentActivity> {
    public static void injectPresenter(ChildRecentActivity instance,
                                       RecentPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<RecentPresenter> presenterProvider;

    public RecentActivityInjector(Provider<RecentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ChildRecentActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
