/*
 * Declares a code-submission contract: the presenter adds submitCode to
 * FilmDetailPresenterContract, and the view shows a Boolean result.
 */
package com.dalsaria.leradlauncher.rom.ui.active.display;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface ActCodeDisplayContract {

    interface Presenter2 extends FilmDetailPresenterContract {
        void submitCode(String code);
    }

    interface View2 extends BaseView {
        void showResult(Boolean result);
    }

}
