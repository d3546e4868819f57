/*
 * Dagger members injector that asks its provider for an EvaluatePresenter on each injectMembers
 * call and writes it into the activity's package-private presenter field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EvaluateDetailActivity_MembersInjector implements MembersInjector<EvaluateDetailActivity> {

    public static void injectPresenter(EvaluateDetailActivity activity, EvaluatePresenter presenter) {
        activity.presenter = presenter;
    }

    private final Provider<EvaluatePresenter> presenterProvider;

    public EvaluateDetailActivity_MembersInjector(Provider<EvaluatePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(EvaluateDetailActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
