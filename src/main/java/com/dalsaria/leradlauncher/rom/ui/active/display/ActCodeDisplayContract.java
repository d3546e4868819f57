package com.dalsaria.leradlauncher.rom.ui.active.display;

import mvp.framework.base.core.presenter.Presenter;
import mvp.framework.base.core.view.BaseView;

/**
 * Pairs the code-display presenter, which submits a code, with its view.
 */
public interface ActCodeDisplayContract {

    interface Presenter2 extends Presenter {
        void submitCode(String code);
    }

    interface View2 extends BaseView {
        void showResult(Boolean result);
    }

}
