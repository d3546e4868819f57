package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate;

import g.a;

public final class EvaluateDetailActivity_MembersInjector implements a<EvaluateDetailActivity> {

    /**
     * Assigns the field directly, so presenter must stay visible within this package.
     */
    public static void injectPresenter(EvaluateDetailActivity activity, EvaluatePresenter presenter) {
        activity.presenter = presenter;
    }

}
