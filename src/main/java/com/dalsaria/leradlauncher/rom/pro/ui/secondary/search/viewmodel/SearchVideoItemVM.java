/*
 * Holds a video search result model in a value holder, with no state or behaviour of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemVideo;

public class SearchVideoItemVM extends ValueHolder<SearchBaseItemVideo> {

    public SearchVideoItemVM(SearchBaseItemVideo model) {
        super(model);
    }
}
