/*
 * Wraps one SearchFeedTitle model so that TitleHolder can build a list of them and read the name
 * of the first.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.title.item;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedTitle;

public class TitleItem extends ValueHolder<SearchFeedTitle> {
    public TitleItem(SearchFeedTitle searchFeedTitle) {
        super(searchFeedTitle);
    }
}
