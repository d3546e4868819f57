package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaExportRoot;

/**
 * Pairs the search view, which receives a loaded result, with the presenter that loads a result by
 * id.
 */
public interface EtnaSearchContract {

    interface View2 extends m.e.a.a.d.a {

        void showResult(TSearchEtnaExportRoot entity);
    }

    interface Presenter2 extends m.e.a.a.c.a {

        void loadResult(int id);

    }
}
