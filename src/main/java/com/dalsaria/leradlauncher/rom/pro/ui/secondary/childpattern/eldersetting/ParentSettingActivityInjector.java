/*
 * Dagger members injector that fills ParentSettingActivity's package-private mPresenter with
 * whatever its Provider returns; injectMembers delegates to the static injectPresenter, which does
 * the plain field assignment.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ParentSettingActivityInjector implements MembersInjector<ParentSettingActivity> {
    public static void injectPresenter(ParentSettingActivity instance, ParentSettingPresenter parentSettingPresenter) {
        instance.mPresenter = parentSettingPresenter;
    }

    private final Provider<ParentSettingPresenter> parentSettingPresenterProvider;

    public ParentSettingActivityInjector(Provider<ParentSettingPresenter> parentSettingPresenterProvider) {
        this.parentSettingPresenterProvider = parentSettingPresenterProvider;
    }

    @Override
    public void injectMembers(ParentSettingActivity instance) {
        // The provider is queried on each injection, so every injected activity gets the
        // provider's result at that moment.
        injectPresenter(instance, parentSettingPresenterProvider.get());
    }
}
