package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate;

import com.dalsaria.leradlauncher.rom.bll.api.EvaluateApi;

import g.a;

public final class EvaluatePresenter_MembersInjector implements a<EvaluatePresenter> {

    /**
     * Supplies the API that loadEvaluates calls, so it must run before the first load.
     */
    public static void injectRepository(EvaluatePresenter presenter, EvaluateApi repository) {
        presenter.repository = repository;
    }

}
