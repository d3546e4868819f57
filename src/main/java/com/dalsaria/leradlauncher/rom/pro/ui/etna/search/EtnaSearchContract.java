/*
 * Pairs a view that is handed a TSearchEtnaExportRoot to display with a presenter that fetches one
 * by integer id.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaExportRoot;

public interface EtnaSearchContract {

    interface View2 extends com.dalsaria.mvparchitecture.viewer.BaseView {

        void showResult(TSearchEtnaExportRoot entity);
    }

    interface Presenter2 extends com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {

        void loadResult(int id);

    }
}
