/*
 * Dagger members injector that sets the presenter's repository field from its EvaluateApi
 * provider. It runs after construction, so the repository stays unset until injectMembers or
 * injectRepository is called, and loadEvaluates depends on it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate;

import com.dalsaria.leradlauncher.rom.bll.api.EvaluateApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EvaluatePresenter_MembersInjector implements MembersInjector<EvaluatePresenter> {

    public static void injectRepository(EvaluatePresenter presenter, EvaluateApi repository) {
        presenter.repository = repository;
    }

    private final Provider<EvaluateApi> repositoryProvider;

    public EvaluatePresenter_MembersInjector(Provider<EvaluateApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(EvaluatePresenter instance) {
        injectRepository(instance, repositoryProvider.get());
    }
}
