/*
 * Wraps a SearchFeedPeople entity in the shared VM base and adds a single flag, isAll, which is
 * only stored and read back through a plain setter and getter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.content.adapter.directorcrew.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedPeople;

public class SearchFeedPeopleVM extends VM<SearchFeedPeople> {


    public SearchFeedPeopleVM(@NonNull SearchFeedPeople data) {
        super(data);
    }

    private boolean isAll;

    public void setAll(boolean all) {
        isAll = all;
    }

    public boolean isAll() {
        return isAll;
    }
}
