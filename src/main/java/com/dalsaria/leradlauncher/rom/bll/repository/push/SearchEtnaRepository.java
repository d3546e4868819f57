/*
 * Declares a reactive fetch of the search export root, taking an integer from value.
 */
package com.dalsaria.leradlauncher.rom.bll.repository.push;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaExportRoot;

import io.reactivex.Observable;

public interface SearchEtnaRepository {

    Observable<TSearchEtnaExportRoot> fetchSearchEtnaExport(int from);
}
