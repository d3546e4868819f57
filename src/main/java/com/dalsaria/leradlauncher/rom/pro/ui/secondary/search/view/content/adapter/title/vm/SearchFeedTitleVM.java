/*
 * Wraps a SearchFeedTitle entity in the shared VM base with no added state; the constructor only
 * hands the non-null entity to super.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.content.adapter.title.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedTitle;

public class SearchFeedTitleVM extends VM<SearchFeedTitle> {


    public SearchFeedTitleVM(@NonNull SearchFeedTitle data) {
        super(data);
    }
}
